// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.user

import com.oblera.account.webflows.api.UserProfile

/** A signed-in user's stored session: who, the tokens and the profile. */
data class UserSession(
    val userId: String,
    val tokens: Tokens,
    val profile: UserProfile?
) {
    data class Tokens(
        val accessToken: String
    )
}
