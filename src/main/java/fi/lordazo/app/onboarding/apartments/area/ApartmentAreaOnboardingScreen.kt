/*
 * Shows the area step of apartment onboarding by collecting the view model's state with lifecycle
 * awareness and passing it, together with the view model's area callbacks, to the view. On first
 * entry it starts a listing-count fetch only when no count text has been restored. The listing
 * type in the shared search params decides whether the area unit toggle is shown and whether a
 * floor icon appears.
 */
package fi.lordazo.app.onboarding.apartments.area

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.onboarding.OnboardingApartmentsActionListener
import fi.lordazo.app.onboarding.apartments.OnboardingApartmentsAction
import fi.lordazo.R
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.ui.compose.screens.onboarding.apartments.area.ApartmentAreaOnboardingView
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun ApartmentAreaOnboardingScreen(
    listener: OnboardingApartmentsActionListener,
    model: ApartmentAreaOnboardingViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // Reads the flow's current value once when the screen enters composition, and starts a fetch
    // if no count text exists yet.
    LaunchedEffect(Unit) {
        if (model.viewState.value.numberOfListingsText == null) {
            model.getSearchResultCount(0)
        }
    }

    // Only lots get the unit toggle, matching the view model's square meter or hectare handling.
    val isLot = model.searchParamsState.currentParams().listingType == ListingType.Lot

    ApartmentAreaOnboardingView(
        viewState = viewState,
        showAreaUnit = isLot,
        value = when (model.searchParamsState.currentParams().listingType) {
            // Lots show no icon, and every other listing type shows the living-area floor icon.
            ListingType.Lot -> null
            else -> ImageValue(
                drawableResId = R.drawable.drawable_icon_big_floor,
                contentDescriptionResId = R.string.description_apartment_layout_living_area
            )
        },
        focusManager = LocalFocusManager.current,
        onAreaTextChange = model::onAreaTextChanged,
        onAreaUnitChange = model::onAreaUnitChanged,
        onContinueButtonClick = OnboardingApartmentsAction.ApartmentAreaOnboardingAction(listener)
    )
}
