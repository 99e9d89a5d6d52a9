/*
 * One viewing row: formatted date and time texts alongside the raw dates, an optional description
 * and an optional checked link.
 */
package fi.lordazo.app.details.apartment.model.viewing

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import java.util.Date

data class ViewingItemModel(
    val timeText: String,
    val dateText: String,
    val startDate: Date,
    val endDate: Date?,
    val description: String?,
    val url: ViewingItemUrl?
) : ApartmentDetailsItem
