// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.api

/** The signed-in user's profile; any field may be missing. */
data class UserProfile(
    val addresses: Map<Address.AddressType, Address>?,
    val name: Name?,
    val email: String?,
    val phoneNumber: String?
) {
    data class Name(
        val givenName: String?,
        val familyName: String?
    )
}
