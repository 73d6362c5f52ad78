/*
 * Combinators for the app's Result that stop at an Error. branch and zipWith rebuild the Error
 * under the new success type, onSuccess runs a side effect, and recover replaces an error. All of
 * them are inline, so the lambdas may call suspend functions when the caller is suspending.
 */
package de.welderex.app.data.common

/**
 * A success goes to ifTrue or ifFalse by predicate; an error is passed on.
 */
inline fun <L, R1, R2> Result<L, R1>.branch(
    predicate: (R1) -> Boolean,
    ifTrue: (R1) -> Result<L, R2>,
    ifFalse: (R1) -> Result<L, R2>
): Result<L, R2> = when (this) {
    is Result.Error -> Result.Error(errorValue)
    is Result.Success -> if (predicate(successValue)) ifTrue(successValue) else ifFalse(successValue)
}

/**
 * Runs fn with the value of a success; the result is returned unchanged.
 */
inline fun <L, R> Result<L, R>.onSuccess(fn: (R) -> Unit): Result<L, R> {
    // The side effect sees only successes, and an exception thrown by fn propagates to the caller.
    if (this is Result.Success) fn(successValue)
    return this
}

/**
 * An error is replaced by the result of fn; a success is returned unchanged.
 */
inline fun <L, R> Result<L, R>.recover(fn: (L) -> Result<L, R>): Result<L, R> = when (this) {
    is Result.Error -> fn(errorValue)
    is Result.Success -> this
}

/**
 * Like zipWith, but the second result is only made when this one succeeds.
 */
inline fun <L, R1, R2> Result<L, R1>.zipWith(fn: (R1) -> Result<L, R2>): Result<L, Pair<R1, R2>> = when (this) {
    is Result.Error -> Result.Error(errorValue)
    is Result.Success -> fn(successValue).map { Pair(successValue, it) }
}
