/*
 * Routes an incoming link to a screen. The first path segment picks the search and listing type,
 * which are written into the shared search params. A numeric segment then opens apartment details;
 * otherwise the last later segment becomes a location keyword for search results. The view model
 * loads user data before posting the chosen action. The collector at the end turns each action
 * into a rebuilt back stack and finishes this activity. With no link data, or nothing after the
 * type segment, the user lands on the splash screen.
 */
package fi.lordazo.app.deep.link

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.splash.SplashActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation

@AndroidEntryPoint(BaseActivity::class)
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    private val viewModelDelegate: Lazy<DeepLinkViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data
        val viewModel = viewModelDelegate.value

        if (data != null) {
            // Only these five first segments are accepted. Any other first segment throws out of
            // onCreate before the search params are touched.
            val (searchType, listingType) = when (data.pathSegments.firstOrNull()) {
                "myytavat-asunnot" -> {
                    SearchType.Sell to ListingType.Apartment
                }
                "vuokrattavat-asunnot" -> {
                    SearchType.Rent to ListingType.Apartment
                }
                "myytavat-tontit" -> {
                    SearchType.Sell to ListingType.Lot
                }
                "myytavat-loma-asunnot" -> {
                    SearchType.Sell to ListingType.VacationHouse
                }
                "vuokrattavat-loma-asunnot" -> {
                    SearchType.Rent to ListingType.VacationHouse
                }
                else -> {
                    throw IllegalArgumentException("Unsupported uri: $data")
                }
            }

            // This runs before the id and location handling, so both branches below build on the
            // search and listing type set here.
            viewModel.apply {
                searchParamsState.clear()
                searchParamsState.setSearchType(searchType)
                searchParamsState.setListingType(listingType)
            }

            // The last numeric path segment, if any, is the apartment id
            val apartmentId = data.pathSegments.reversed().firstNotNullOfOrNull {
                it.toLongOrNull()
            }

            if (apartmentId != null) {
                viewModel.loadUserDataAndPostAction(
                    DeepLinkViewAction.ShowApartmentDetailsView(apartmentId)
                )
            } else {
                // The type segment is skipped and the last remaining one is taken, so
                // /type/region/city yields city and middle segments are ignored. A link with only
                // the type segment yields null.
                val location = data.pathSegments.drop(1).lastOrNull()

                if (location != null) {
                    with(viewModel.searchParamsState) {
                        val inclusiveLocation = TextInclusiveLocation.LocationKeyword(location)
                        // This is a read-modify-write. The keyword is appended to the current
                        // location list through copy, so the update keeps every other current
                        // param unchanged.
                        val prevSearchParams = currentParams()
                        val prevLocations = prevSearchParams.inclusiveLocations
                        val updInclusiveLocations = prevLocations
                            .locations
                            .toMutableList()
                            .apply {
                                add(inclusiveLocation)
                            }

                        update(
                            prevSearchParams.copy(
                                inclusiveLocations = prevLocations.copy(
                                    locations = updInclusiveLocations
                                )
                            )
                        )

                        viewModel.loadUserDataAndPostAction(
                            DeepLinkViewAction.ShowApartmentSearchResults
                        )
                    }
                } else {
                    // Reached only when the link has a known type but no segment after it. The
                    // link is logged, and the user goes to the splash screen instead of search
                    // results.
                    viewModel.crashLogger.logException(IllegalArgumentException(data.toString()))
                    viewModel.handleDeepLinkToApartmentSearchResults()
                }
            }
        } else {
            // With no link data, the view model state is left untouched. The collector below is
            // still registered after finish.
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }

        // An action arrives here once loadUserDataAndPostAction has finished its data load. The
        // splash action has no load and is sent at once.
        viewModel.viewActions.collectWithLifecycle(this) { viewAction ->
            when (viewAction) {
                DeepLinkViewAction.ShowApartmentSearchResults -> {
                    // startActivities stacks the intents in order, so Back from the results leads
                    // to the search form and then to the dashboard, which is created with its nav
                    // graph reset.
                    startActivities(
                        arrayOf(
                            DashboardActivity.createIntent(
                                context = this,
                                isResetNavGraph = true
                            ),
                            ApartmentSearchFormActivity.createIntent(
                                context = this
                            ),
                            Intent(
                                this,
                                ApartmentSearchResultsActivity::class.java
                            )
                        )
                    )

                    finish()
                }

                is DeepLinkViewAction.ShowApartmentDetailsView -> {
                    val intent = Intent(
                        this@DeepLinkActivity,
                        ApartmentDetailsActivity::class.java
                    ).apply {
                        // The id is passed as a Long extra under this key.
                        putExtra(
                            "extra_apartment_id",
                            viewAction.apartmentId
                        )
                    }

                    startActivities(
                        arrayOf(
                            DashboardActivity.createIntent(
                                context = this,
                                isResetNavGraph = true
                            ),
                            ApartmentSearchFormActivity.createIntent(
                                context = this
                            ),
                            intent
                        )
                    )

                    finish()
                }

                DeepLinkViewAction.ShowSplashScreen -> {
                    startActivity(Intent(this, SplashActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is called on every destroy, including after each finish call above.
        applyExitAnimation()
    }

}
