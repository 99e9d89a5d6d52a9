/*
 * Lets the user choose between sale and rental listings with tabs and pick a listing type with
 * buttons, then opens MapActivity and closes itself. The injected ApartmentSearchParamsState is
 * shared both ways: tab clicks write the search type into it, and a flow from it selects the
 * matching tab. When the screen is created it also reads the last known location off the main
 * thread. The result either zooms the map handler, asks for permission, shows a dialog, or starts
 * a location-settings resolution whose accepted result runs the request again.
 */
package fi.lordazo.app.search.map.apartments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.R
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.map.multi.MapActivity
import fi.lordazo.app.map.zoom.MapZoomHandler
import fi.lordazo.base.extensions.addOnTabSelected
import fi.lordazo.base.location.LocationPermissionManager
import fi.lordazo.base.location.LocationProvider
import fi.lordazo.base.location.LocationResult
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.databinding.ActivityNearbyApartmentsBinding
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@AndroidEntryPoint(BaseActivity::class)
class NearbyApartmentsFormActivity : Hilt_NearbyApartmentsFormActivity(), HasSnackbarPlacement {

    @Inject
    lateinit var state: ApartmentSearchParamsState

    @Inject
    lateinit var configState: ApartmentListConfigState

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var mapZoomHandler: MapZoomHandler

    private val location = LatLng(0.0, 0.0)

    /**
     * Built on first access, which is setContentView in onCreate; NONE is enough because the
     * binding is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNearbyApartmentsBinding.inflate(layoutInflater)
    }

    /**
     * A new placement is created on each read, always bound to snackbarContainer.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(binding.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupContentView()

        // This is null on a fresh start, so no tab is forced and the flow below decides the
        // selection.
        val savedTabPosition = savedInstanceState?.takeIf {
            it.containsKey(SAVED_TAB_POSITION_KEY)
        }?.getInt(SAVED_TAB_POSITION_KEY, DEFAULT_TAB_INDEX)

        binding.toolbar.setBackClickListener { finish() }

        // Index 0 chooses listings for sale and 1 rentals. Any other index is ignored.
        binding.tabLayout.addOnTabSelected { selectedTabIndex ->
            when (selectedTabIndex.position) {
                0 -> state.setSearchType(SearchType.Sell)
                1 -> state.setSearchType(SearchType.Rent)
            }
        }

        // Runs after the listener is attached, so restoring a tab also writes its search type back
        // into the state. The saved index must name an existing tab.
        savedTabPosition?.let { binding.tabLayout.getTabAt(it)!!.select() }

        // Every child of the container gets the same listener; a child whose id is not one of the
        // three buttons does nothing when clicked.
        binding.container.children.forEach { it.setOnClickListener { button ->
            when (button.id) {
                R.id.btn_apartment_search -> setListingTypeAndOpenMap(ListingType.Apartment)
                R.id.btn_lot_apartment_search -> setListingTypeAndOpenMap(ListingType.Lot)
                R.id.btn_vacation_home_search -> setListingTypeAndOpenMap(ListingType.VacationHouse)
            }
        } }

        // Collection pauses while the activity is stopped. Mapping to searchType and dropping
        // repeats means changes to other params, such as listing type, do not reselect a tab.
        lifecycleScope.launchWhenStarted {
            state.paramsFlow
                .map { searchParams -> searchParams.searchType }
                .distinctUntilChanged()
                .collect { searchType ->
                    // Tabs are laid out in SearchType order
                    binding.tabLayout.getTabAt(searchType.ordinal)?.select()
                }
        }

        requestLocation()
    }

    /**
     * Filters and sort are reset before the new listing type is stored, so the map opens with only
     * that change. Finishing afterwards removes this form from the back stack.
     */
    private fun setListingTypeAndOpenMap(listingType: ListingType) {
        configState.resetFilterAndSort()
        state.setListingType(listingType)
        startActivity(
            Intent(this@NearbyApartmentsFormActivity, MapActivity::class.java)
                .putExtra(EXTRA_STARTED_FROM_RESULTS_VIEW, false)
        )
        finish()
    }

    /**
     * The last location is read on Dispatchers.IO, and the when block runs back on the main
     * thread, where the dialog and activity calls need to be made.
     */
    fun requestLocation() {
        lifecycleScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                locationProvider.getLastLocation()
            }) {
                is LocationResult.Error.NoPermission -> {
                    LocationPermissionManager
                        .askForLocationPermissions(this@NearbyApartmentsFormActivity, NearbyApartmentsFormAction(this@NearbyApartmentsFormActivity, 0))
                }

                is LocationResult.Success -> {
                    mapZoomHandler.zoomToLocation(result.latLng)
                }

                is LocationResult.Error.NotAvailable -> {
                    MaterialAlertDialogBuilder(this@NearbyApartmentsFormActivity)
                        .setTitle(R.string.dialog_nearby_apartments_location_not_available_title)
                        .setMessage(R.string.dialog_nearby_apartments_location_not_available_message)
                        .setPositiveButton(R.string.dialog_nearby_apartments_ok_button, null)
                        .create()
                        .show()
                }
                is LocationResult.Error.LocationDisabled -> {
                    // If the status carries no resolution, nothing is shown and no retry happens.
                    val status = result.exception.status
                    status.resolution?.let { resolution ->
                        startIntentSenderForResult(
                            resolution.intentSender,
                            RESOLVE_LOCATION_SERVICES_ACTION,
                            null,
                            0,
                            0,
                            0,
                        )
                    }
                }
            }.let { /* make when statement exhaustive */ }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted settings resolution for this request code retries; a cancel leaves the
        // screen without a location.
        if (requestCode == RESOLVE_LOCATION_SERVICES_ACTION && resultCode == Activity.RESULT_OK) {
            requestLocation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that onCreate can reselect the same tab after recreation.
        outState.putInt(SAVED_TAB_POSITION_KEY, binding.tabLayout.selectedTabPosition)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val SAVED_TAB_POSITION_KEY = "saved_tab_position"
        private const val DEFAULT_TAB_INDEX = 0
        /**
         * Request code that pairs the settings resolution started in requestLocation with its
         * result in onActivityResult.
         */
        private const val RESOLVE_LOCATION_SERVICES_ACTION = 1050
        private const val EXTRA_STARTED_FROM_RESULTS_VIEW = "extra_started_from_results_view"
    }
}
