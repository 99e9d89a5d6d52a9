// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.client

import com.oblera.account.webflows.persistence.AccountStorage

/**
 * What a login request is made of: the client's configuration, the storage that keeps the request's
 * [AuthState] under [authStateKey], and the scopes asked for.
 */
class LoginSettings(
    val configuration: ClientConfiguration,
    val storage: AccountStorage,
    val authStateKey: String,
    val scopes: Set<String>
)
