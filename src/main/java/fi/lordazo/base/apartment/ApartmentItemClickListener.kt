/*
 * Declares a single callback that receives the apartment card item that was clicked.
 */
package fi.lordazo.base.apartment

import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem

interface ApartmentItemClickListener {

    fun onItemClick(item: ApartmentCardItem)

}
