/*
 * Wraps one apartment card item as a list entry for ApartmentItemViewBinder.
 */
package fi.lordazo.app.search.results.binders.apartment.basic

import fi.lordazo.app.search.results.binders.apartment.ApartmentCardData
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem

data class ApartmentItem(override val cardItem: ApartmentCardItem) : ApartmentCardData
