/*
 * Declares a class with no parameters, fields or methods.
 */
package de.welderex.app.data.usecases.spaces

class GetWorkspacesUseCase {
}
