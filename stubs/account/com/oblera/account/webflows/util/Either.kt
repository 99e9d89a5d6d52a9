// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.util

/** The outcome of an account call: a value or an error. */
sealed class Either<out E, out T> {
    class Failure<out E>(val error: E) : Either<E, Nothing>()
    class Success<out T>(val value: T) : Either<Nothing, T>()

    fun onSuccess(block: (T) -> Unit) {
        if (this is Success) block(value)
    }

    fun onFailure(block: (E) -> Unit) {
        if (this is Failure) block(error)
    }
}
