/*
 * A user's non-null token plus profile fields that may each be null.
 */
package fi.lordazo.domain.model.user

data class User(
    val token: String,
    val email: String?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
)
