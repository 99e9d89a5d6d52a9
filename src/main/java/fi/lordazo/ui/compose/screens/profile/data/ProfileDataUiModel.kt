/*
 * Holds the six text values shown on the read-only profile details screen.
 */
package fi.lordazo.ui.compose.screens.profile.data

data class ProfileDataUiModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val postalCode: String,
    val district: String,
    val phoneNumber: String
)
