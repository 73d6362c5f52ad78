/*
 * Caches the pin read from the store in the repository, even an empty one, and returns it as
 * success.
 */
package de.welderex.app.data.repositories

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result

internal class ServicePinLoadHandler(
    private val repository: ServicePinRepository
) : (String) -> Result<Error, String> {
    override fun invoke(pin: String): Result<Error, String> =
        Result.Success(pin).also {
            repository.pin = pin
        }
}
