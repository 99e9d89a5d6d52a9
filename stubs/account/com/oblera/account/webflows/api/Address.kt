// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.api

/** A postal address of the user's profile. */
data class Address(
    val locality: String?,
    val postalCode: String?
) {
    enum class AddressType {
        HOME
    }
}
