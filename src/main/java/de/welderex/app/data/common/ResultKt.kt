/*
 * Adds chaining helpers to Result: flatMap and its suspend form pass a success value to the next
 * step and rebuild an error unchanged, while map and zipWith build on them.
 */
@file:JvmName("ResultKt")

package de.welderex.app.data.common

// Composes two functions: applies this first, then f.
infix fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }

fun <L, R1, R2> Result<L, R1>.flatMap(fn: (R1) -> Result<L, R2>): Result<L, R2> {
    return when (this) {
        is Result.Error -> Result.Error(errorValue)
        is Result.Success -> fn(successValue)
    }
}

suspend fun <L, R1, R2> Result<L, R1>.suspendFlatMap(fn: suspend (R1) -> Result<L, R2>): Result<L, R2> {
    return when (this) {
        is Result.Error -> Result.Error(errorValue)
        is Result.Success -> fn(successValue)
    }
}

/**
 * Composes fn with success through c, so an error passes through untouched.
 */
fun <L, R1, R2> Result<L, R1>.map(fn: (R1) -> R2): Result<L, R2> {
    return this.flatMap(fn c this::success)
}

/**
 * An error in this wins; otherwise other's error or a pair of both values is returned.
 */
fun <L, R1, R2> Result<L, R1>.zipWith(other: Result<L, R2>): Result<L, Pair<R1, R2>> {
    return when (this) {
        is Result.Error -> this
        is Result.Success -> other.map { Pair(successValue, it) }
    }
}
