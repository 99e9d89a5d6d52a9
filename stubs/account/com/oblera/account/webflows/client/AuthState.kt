// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.client

/**
 * The values of one login request, kept until the sign-in comes back so that it can be matched to the
 * request by [state].
 */
data class AuthState(
    val state: String,
    val nonce: String,
    val codeVerifier: String,
    val loginHint: String?
)
