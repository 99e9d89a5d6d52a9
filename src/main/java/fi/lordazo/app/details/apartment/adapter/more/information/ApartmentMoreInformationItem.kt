/*
 * Carries the four optional links for the apartment details more-information row; a null link
 * disables its button.
 */
package fi.lordazo.app.details.apartment.adapter.more.information

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

data class ApartmentMoreInformationItem(
    val infoUrl: String?,
    val videoUrl: String?,
    val vrUrl: String?,
    val brochureUrl: String?
): ApartmentDetailsItem
