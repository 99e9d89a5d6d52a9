/*
 * Contract for preparing a map manager against apartment search parameters in one call.
 */
package fi.lordazo.app.map.multi.type

import fi.lordazo.app.map.base.MapManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

interface MapInitializer {
    fun initialize(mapView: MapManager, searchParams: ApartmentSearchParams)
}
