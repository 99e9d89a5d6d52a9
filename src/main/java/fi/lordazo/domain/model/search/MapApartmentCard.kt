/*
 * Pairs an apartment card with the coordinates that place it on a map.
 */
package fi.lordazo.domain.model.search

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.location.LatLngData

data class MapApartmentCard (
        val apartmentCard: ApartmentCard,
        val coordinates: LatLngData
)
