/*
 * Immutable record of one viewing, where only startTime must be non-null.
 */
package fi.lordazo.domain.model.apartment.details.viewings

import java.util.Date

data class ApartmentViewing(
    val startTime: Date,
    val endTime: Date?,
    val description: String?,
    val type: Int?,
    val url: String?
)
