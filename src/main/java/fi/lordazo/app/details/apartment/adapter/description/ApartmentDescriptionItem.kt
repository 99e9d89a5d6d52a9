/*
 * Holds one description row for the apartment details list: an optional title and styled body
 * text.
 */
package fi.lordazo.app.details.apartment.adapter.description

import android.text.Spanned
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

data class ApartmentDescriptionItem(
    val title: String?,
    val description: Spanned
) : ApartmentDetailsItem
