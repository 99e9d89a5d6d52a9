package fi.lordazo.app.search.results.binders.apartment.extra

import fi.lordazo.app.search.results.binders.apartment.ApartmentCardData
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem

/**
 * Same payload as ApartmentItem. The distinct type gives promoted cards their own binder.
 */
data class PromotedApartmentItem(override val cardItem: ApartmentCardItem) : ApartmentCardData
