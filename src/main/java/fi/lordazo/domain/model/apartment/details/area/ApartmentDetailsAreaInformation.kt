/*
 * Groups three optional free-text descriptions of an apartment's surroundings, and any of them may
 * be null.
 */
package fi.lordazo.domain.model.apartment.details.area

data class ApartmentDetailsAreaInformation (
    val connections: String?,
    val services: String?,
    val activities: String?
)
