/*
 * Holds a smaller nullable profile: first name, email and phone number.
 */
package fi.lordazo.domain.main.profile

data class ProfileData(
    val firstName: String?,
    val email: String?,
    val phoneNumber: String?
)
