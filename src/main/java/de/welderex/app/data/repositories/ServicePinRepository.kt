package de.welderex.app.data.repositories

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap

class ServicePinRepository(
    val store: KeyValueStore
) {
    /**
     * Empty until savePin or ServicePinLoadHandler assigns it; ServicePinNotEmptyCheck returns
     * false for empty.
     */
    var pin: String = ""

    fun savePin(pin: String): Result<Error, String> =
        store.putString2("SHARED_PREFS_SERVICE_PIN_KEY", pin).flatMap {
            this.pin = pin
            Result.Success(pin)
        }

    /**
     * The pin in memory, else the stored one ("" when none is stored).
     */
    fun get(): Result<Error, String> =
        if (ServicePinNotEmptyCheck(pin)) Result.Success(pin)
        else store.getString("SHARED_PREFS_SERVICE_PIN_KEY", "").flatMap(ServicePinLoadHandler(this))

    /**
     * Forgets the pin here and in the store; ServicePinDeleteMapper turns a failed write into
     * success.
     */
    fun delete(): Result<Error, Boolean> {
        pin = ""
        return store.putString2("SHARED_PREFS_SERVICE_PIN_KEY", "").let { if (it is Result.Error) ServicePinDeleteMapper(it.errorValue) else it }
    }
    companion object{

    }
}
