package de.welderex.app.data.common

/**
 * L is the error type and R the success type; both are covariant.
 */
sealed class Result<out L, out R> {

    /**
     * Inside this class the name Error means this case, not the top-level Error class.
     */
    data class Error<out T>(val errorValue: T) : Result<T, Nothing>()

    data class Success<out T>(val successValue: T) : Result<Nothing, T>()

    /**
     * Kept as a member so map can pass this::success; it ignores the receiver.
     */
    fun <T> success(value: T) = Success(value)

    // Applies ifLeft to an error value or ifRight to a success value and returns its result.
    fun fold(ifLeft: (L) -> Any?, ifRight: (R) -> Any?): Any? =
        when (this) {
            is Error -> ifLeft(errorValue)
            is Success -> ifRight(successValue)
        }

    /**
     * Like fold, but only for side effects.
     */
    fun either(fnL: (L) -> Unit, fnR: (R) -> Unit) {
        when (this) {
            is Error -> fnL(errorValue)
            is Success -> fnR(successValue)
        }
    }

    // Like either; the name most callers use.
    fun handle(onError: (L) -> Unit, onSuccess: (R) -> Unit) = either(onError, onSuccess)

    // Runs fnL only when this is an error.
    fun onError(fnL: (L) -> Unit) {
        when (this) {
            is Error -> fnL(errorValue)
            is Success -> {}
        }
    }

}
