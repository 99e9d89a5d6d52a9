// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.util

import java.security.SecureRandom

object Util {
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /** A random string of [length] letters and digits, e.g. for a login request's state. */
    fun randomString(length: Int): String =
        String(CharArray(length) { CHARACTERS[random.nextInt(CHARACTERS.length)] })
}
