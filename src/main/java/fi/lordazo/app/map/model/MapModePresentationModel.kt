package fi.lordazo.app.map.model

import com.google.android.gms.maps.GoogleMap

/**
 * The map layers offered in the map settings, in the order of their tabs.
 */
enum class MapModePresentationModel(val googleMapType: Int) {
    NORMAL(GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE),
    HYBRID(GoogleMap.MAP_TYPE_HYBRID),
}
