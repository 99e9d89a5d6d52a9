/*
 * Initializes a map only by setting its loaded flag; the search parameters are not read.
 */
package fi.lordazo.app.map.multi.type

import fi.lordazo.app.map.base.MapManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

class PredefinedItemsMapManager : MapInitializer {

    override fun initialize(mapView: MapManager, searchParams: ApartmentSearchParams) {
        mapView.mapLoaded = true
    }

}
