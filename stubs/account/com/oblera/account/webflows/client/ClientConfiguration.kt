// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.client

/** The app's registration with the account service. */
class ClientConfiguration(
    val environment: Environment,
    val clientId: String,
    val redirectUri: String
) {
    /** The base URL of the account service, from the environment. */
    val serverUrl: String get() = environment.url
}
