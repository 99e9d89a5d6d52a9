/*
 * Immutable holder for five optional renovation text fields.
 */
package fi.lordazo.domain.model.apartment.details.renovations

data class ApartmentDetailsRenovations(
    val kitchen: String?,
    val bathroom: String?,
    val other: String?,
    val upcoming: String?,
    val done: String?
)
