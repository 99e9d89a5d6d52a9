package fi.lordazo.app.map.single

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.hide
import fi.lordazo.app.apartments.list.base.ScreenActionInvoker
import fi.lordazo.app.authorization.terms.of.service.EmptyClickAction
import fi.lordazo.domain.model.map.ApartmentMapPin
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SingleApartmentMapActivity : Hilt_SingleApartmentMapActivity() {

    /**
     * This screen shows one fixed apartment, so search mode is always off.
     */
    override fun isSearchModeAvailable(): Boolean {
        return false
    }

    /**
     * The lookup is lazy, so it runs on first use. The cast throws if the result is not a
     * MapApartment.
     */
    private val mapApartment: MapApartment by lazy {
        ScreenActionInvoker(13, this).invoke() as MapApartment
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

        // There is exactly one pin. It is then selected by mapApartment.id, which matches the
        // pin's id.
        mapManager.setPins(
            listOf(apartmentMapPin),
            true
        )
        mapManager.selectedApartment = mapApartment.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewManager) {
            showTopRightPartControls()
            optionsButton.hide(
                null,
                true
            )
            infoPanel.collapse(null, true)
            hide(background)
        }
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            mapManager.initMap(EmptyClickAction(2), ViewportCoordinatesCallback())
        }
    }

    companion object
}
