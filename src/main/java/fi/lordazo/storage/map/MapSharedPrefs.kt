/*
 * Stores map settings in a private ".map" preferences file. The saved map mode is kept as an
 * integer code from `MapModeStorageModel`. Two boolean flags are also kept; both default to true
 * and can only be set to false here. `getMapMode` and `setMapMode` translate between the domain
 * `MapMode` and the storage enum, so the stored integer does not depend on the domain enum's
 * order.
 */
package fi.lordazo.storage.map

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import fi.lordazo.domain.model.map.MapMode
import fi.lordazo.domain.storage.map.MapStorageManager

class MapSharedPrefs(context: Context) : MapStorageManager {

    private companion object {
        const val prefFileName = ".map"
        const val prefSavedMapType = "key_saved_map_type"
        const val prefIsMapLoaded = "key_is_drawing_tutorial_popup_to_show"
        const val prefTutorialToast = "key_is_drawing_explanation_toast_to_show"
    }

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    /**
     * Returns true until `clearMapCache` has written false, and no method here sets it back to
     * true.
     */
    override fun isMapLoaded(): Boolean = sharedPrefs.getBoolean(prefIsMapLoaded, true)

    /**
     * Reads the flag that `clearMapState` turns off. It defaults to true when unset.
     */
    override fun isMapVisible(): Boolean = sharedPrefs.getBoolean(prefTutorialToast, true)

    override fun getMapMode(): MapMode =
        when (
            MapModeStorageModel.values().firstOrNull {
                // Uses code 1 when nothing was saved. The preference is reread for each enum entry
                // tried, and `!!` throws a NullPointerException if the stored code matches no
                // entry.
                it.code == sharedPrefs.getInt(prefSavedMapType, 1)
            }!!
        ) {
            MapModeStorageModel.NORMAL -> MapMode.NORMAL
            MapModeStorageModel.SATELLITE -> MapMode.SATELLITE
            MapModeStorageModel.HYBRID -> MapMode.HYBRID
        }

    override fun clearMapCache() {
        sharedPrefs.edit {
            putBoolean(prefIsMapLoaded, false)
        }
    }

    override fun clearMapState() {
        sharedPrefs.edit {
            putBoolean(prefTutorialToast, false)
        }
    }

    override fun setMapMode(mode: MapMode) {
        sharedPrefs.edit {
            // Writes the storage enum's `code`, which `getMapMode` later matches, so these codes
            // must stay stable for saved modes to read back.
            putInt(
                prefSavedMapType, when (mode) {
                    MapMode.NORMAL -> MapModeStorageModel.NORMAL
                    MapMode.SATELLITE -> MapModeStorageModel.SATELLITE
                    MapMode.HYBRID -> MapModeStorageModel.HYBRID
                }.code
            )
        }
    }
}
