/*
 * Declares an empty class with no members, state or behaviour.
 */
package de.welderex.app.data.usecases

class InitAppUseCase
