package fi.lordazo.app.apartments.list.creator.end

import fi.lordazo.app.apartments.list.base.ApartmentListConfigState

/**
 * Exposes configState so the list builder can check the search type inside its with block.
 */
class EndingApartmentListCreator(
    val configState: ApartmentListConfigState
) {
}
