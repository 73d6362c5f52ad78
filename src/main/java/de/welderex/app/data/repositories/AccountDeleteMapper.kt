/*
 * Maps any error from clearing the stored account to a successful true result.
 */
package de.welderex.app.data.repositories

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result

object AccountDeleteMapper : (Error) -> Result<Error, Boolean> {
    override fun invoke(error: Error): Result<Error, Boolean> =
        Result.Success(true)
}
