/*
 * Turns a card list reply into the domain ApartmentsSearch, pairing each convertible card with its
 * map position.
 */
package fi.lordazo.repository.api.model.search.card

import fi.lordazo.domain.model.location.LatLngData
import fi.lordazo.domain.model.search.ApartmentsSearch
import fi.lordazo.domain.model.search.MapApartmentCard
import fi.lordazo.repository.api.model.search.toLatLngData

/**
 * returned counts every received card, so it can exceed the number of cards left after unknown
 * types are dropped; cards without coordinates get (0.0, 0.0).
 */
internal fun ApartmentCardListApiModel.toApartmentsSearch() = ApartmentsSearch(
        found = found,
        returned = cards.size,
        cards = cards.mapNotNull { card ->
            card.toApartmentCard()
                    ?.let { MapApartmentCard(it, card.coordinates?.toLatLngData() ?: LatLngData(0.0, 0.0)) }
        }
)
