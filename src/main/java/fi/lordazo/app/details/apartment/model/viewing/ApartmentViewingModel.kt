/*
 * Details-list entry wrapping a list of viewing rows.
 */
package fi.lordazo.app.details.apartment.model.viewing

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

data class ApartmentViewingModel(val viewings: List<ViewingItemModel>) : ApartmentDetailsItem
