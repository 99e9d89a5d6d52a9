/*
 * Lets an apartment result item carry the ApartmentCardItem used to draw its card.
 */
package fi.lordazo.app.search.results.binders.apartment

import fi.lordazo.app.search.results.binders.ApartmentResultItem

interface ApartmentCardData : ApartmentResultItem {
    val cardItem: ApartmentCardItem
}
