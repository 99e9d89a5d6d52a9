/*
 * Carries the profile returned by fetchProfileData in ObleraAccountAuth; every field is nullable.
 */
package fi.lordazo.domain.main.authorization

data class ProfileData(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val postalCode: String?,
        val district: String?,
        val phoneNumber: String?
)
