/*
 * Declares a class with no constructor parameters, members or behaviour of its own.
 */
package de.welderex.app.data.usecases.booking

class GetTimeTableUseCase
