/*
 * Groups four optional link strings for an apartment; each may be null.
 */
package fi.lordazo.domain.model.apartment.details.more.information

data class ApartmentDetailsMoreInformation(
    val infoUrl: String?,
    val videoUrl: String?,
    val vrUrl: String?,
    val brochureUrl: String?,
)
