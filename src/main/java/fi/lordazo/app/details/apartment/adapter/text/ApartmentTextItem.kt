/*
 * One plain text row for the apartment details list.
 */
package fi.lordazo.app.details.apartment.adapter.text

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

data class ApartmentTextItem(
    val text: String
) : ApartmentDetailsItem
