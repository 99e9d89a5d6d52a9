// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.persistence

/** Why the stored session could not be read. */
sealed class StorageError {
    class UnexpectedError(val cause: Throwable?) : StorageError() {
        override fun toString() = "UnexpectedError($cause)"
    }
}
