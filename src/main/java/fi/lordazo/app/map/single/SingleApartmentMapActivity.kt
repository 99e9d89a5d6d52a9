/*
 * Shows one apartment on a map, with search mode turned off. onCreate resets the views, shows the
 * navigate button and starts map initialization in the lifecycle scope. Once the map has loaded,
 * the apartment from the intent extra becomes the only pin passed to the manager and is then
 * selected.
 */
package fi.lordazo.app.map.single

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.map.base.BaseMapActivity
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.domain.model.map.ApartmentMapPin
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseMapActivity::class)
class SingleApartmentMapActivity : Hilt_SingleApartmentMapActivity() {

    /**
     * Reports that search mode is unavailable on this screen.
     */
    override fun isSearchModeAvailable(): Boolean {
        return false
    }

    /**
     * The lookup is lazy, so it runs on first use. It throws if the activity was started without
     * the extra.
     */
    private val mapApartment: MapApartment by lazy {
        intent.getParcelableExtra<MapApartment>(EXTRA_APARTMENT)!!
    }

    override fun onMapLoaded(
        googleMap: GoogleMap,
    ) {
        val apartmentLocation = mapApartment.latLng
        viewModel.apartmentLocation = apartmentLocation
        val apartmentMapPin =
            ApartmentMapPin(
                mapApartment.id,
                mapApartment.area,
                apartmentLocation.latitude.toDouble(),
                apartmentLocation.longitude.toDouble()
            )

        mapManager.setPins(
            listOf(apartmentMapPin),
            true
        )
        // Selection comes after setPins, so the id refers to a pin the manager has already been
        // given.
        mapManager.setSelectedApartment(mapApartment.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewManager) {
            resetViews()
            navigateButton.show()
        }
        lifecycleScope.launch {
            mapManager.initMap({}, ViewportCoordinatesCallback())
        }
    }

    companion object {
        /**
         * Callers must put the MapApartment extra under this key, or the lazy mapApartment lookup
         * fails on first use.
         */
        const val EXTRA_APARTMENT = "extra_apartment"
    }
}
