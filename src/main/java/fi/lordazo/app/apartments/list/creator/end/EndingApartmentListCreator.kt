/*
 * Exposes the list config state so the list builder can read the search type while adding footer
 * items.
 */
package fi.lordazo.app.apartments.list.creator.end

import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import javax.inject.Inject

class EndingApartmentListCreator @Inject constructor(
    val configState: ApartmentListConfigState
) {
}
