/*
 * Detail-list item carrying today's viewing hours as one preformatted string.
 */
package fi.lordazo.app.details.apartment.model.viewing.today

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

data class TodayViewingItem(
    val openingHours: String
) : ApartmentDetailsItem
