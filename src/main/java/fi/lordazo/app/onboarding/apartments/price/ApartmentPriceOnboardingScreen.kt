/*
 * Shows the price onboarding step by collecting the view model's state with lifecycle awareness
 * and passing it to PriceOnboardingView. On first entry it asks for a listing count at once when
 * none is held. It picks the price unit image from the current search type, sends text edits to
 * onPriceTextChanged and moves on through NavigateToOnboardingAction with 1.
 */
package fi.lordazo.app.onboarding.apartments.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import fi.lordazo.app.onboarding.apartments.location.NavigateToOnboardingAction
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.ui.compose.screens.onboarding.apartments.price.PriceOnboardingView
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
public fun ApartmentPriceOnboardingScreen(
    navController: NavController,
    model: ApartmentPriceOnboardingViewModel = hiltViewModel(),
): Unit {
    val state by model.viewState.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs once while the screen stays in composition, and a count restored
    // from saved state skips the request.
    LaunchedEffect(Unit) {
        if (model.viewState.value.numberOfListingsText == null) {
            model.getSearchResultCount(0L)
        }
    }
    PriceOnboardingView(
        viewState = state,
        priceInputUnitImage = if (model.searchParamsState.currentParams().searchType == SearchType.Rent) {
            ImageValue(2131165400, 2131886356, null)
        } else {
            ImageValue(2131165402, 2131886354, null)
        },
        focusManager = LocalFocusManager.current,
        onPriceTextChange = model::onPriceTextChanged,
        onContinueButtonClick = NavigateToOnboardingAction(navController, 1),
    )
}
