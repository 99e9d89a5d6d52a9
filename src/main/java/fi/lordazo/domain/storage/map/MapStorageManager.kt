/*
 * Holds the chosen MapMode, reports map visibility and loading, and clears map state and map cache
 * separately.
 */
package fi.lordazo.domain.storage.map

import fi.lordazo.domain.model.map.MapMode

interface MapStorageManager {
    fun getMapMode(): MapMode
    fun setMapMode(mode: MapMode)
    fun isMapVisible(): Boolean
    fun isMapLoaded(): Boolean
    fun clearMapState()
    fun clearMapCache()
}
