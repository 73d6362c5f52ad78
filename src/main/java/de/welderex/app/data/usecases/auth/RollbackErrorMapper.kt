/*
 * Function that discards its Boolean input and returns a Result.Error carrying the error passed in
 * at construction.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result

class RollbackErrorMapper(private val error: Error) : (Boolean) -> Result<Error, Boolean> {

    override fun invoke(ignored: Boolean): Result<Error, Boolean> {
        return Result.Error(error)
    }

}
