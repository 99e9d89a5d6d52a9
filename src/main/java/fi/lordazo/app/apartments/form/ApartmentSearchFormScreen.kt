/*
 * Wires the apartment search form to two view models. It collects the form's combined view state
 * and the location view state, and hands both to ApartmentSearchFormContent along with change
 * callbacks built on the view models. One-shot view actions from each view model arrive as state,
 * are carried out here (navigation, the clear dialog, dropping focus) and are then acknowledged.
 * On first composition it applies the editing flags, runs the initializer and starts collecting
 * pending actions. Clearing takes two steps: the clear click resets location state and raises the
 * dialog action, and confirming the dialog resets search params, the selected id and the form
 * state.
 */
package fi.lordazo.app.apartments.form

import kotlinx.coroutines.flow.update
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormUiModel
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import android.content.Intent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.apartments.form.id.ApartmentIdSearchActivity
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.saved.searches.form.apartments.ApartmentSaveSearchFormActivity
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormContent
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction
import fi.lordazo.ui.compose.screens.apartments.search.form.clear.ClearApartmentSearchFormDialog
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewAction
import fi.lordazo.ui.mapper.apartments.search.form.toDomainListingType

/**
 * Both editing flags are read only by the first-composition effect, and moveBack and
 * showLoggingWall run only in response to the matching view actions.
 */
@Composable
fun ApartmentSearchFormScreen(
    viewModel: ApartmentSearchFormViewModel = hiltViewModel(),
    locationViewModel: LocationViewModel = hiltViewModel(),
    snackbarHostState: SnackbarHostState,
    isEditingSavedSearch: Boolean,
    isEditingSearch: Boolean,
    moveBack: () -> Unit,
    showLoggingWall: () -> Unit
) {
    // Rendering uses combinedViewStateFlow, while the clear confirmation resets viewStateFlow
    // directly.
    val viewState by viewModel.combinedViewStateFlow.collectAsStateWithLifecycle()
    val locationViewState by locationViewModel.viewState.collectAsStateWithLifecycle()
    // This uses plain remember rather than rememberSaveable, so an open dialog is not restored if
    // the composition is recreated.
    val showClearSearchFormDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Each view action is handled during composition and then marked as handled
    val viewActions by viewModel.viewActions.collectAsStateWithLifecycle()
    // This runs on every recomposition while an action is set. Without the acknowledgement in each
    // branch, the same action would repeat, for example starting the same activity again.
    when (viewActions) {
        ApartmentSearchFormViewAction.ShowLoggingWall -> {
            showLoggingWall.invoke()
            viewModel.onViewActionHandled()
        }
        ApartmentSearchFormViewAction.ShowSearchByIdScreen -> {
            // This is a plain intent with no extras, so the ID search screen receives nothing from
            // the current form.
            context.startActivity(Intent(context, ApartmentIdSearchActivity::class.java))
            viewModel.onViewActionHandled()
        }
        ApartmentSearchFormViewAction.ShowClearSearchFormDialog -> {
            showClearSearchFormDialog.value = true
            viewModel.onViewActionHandled()
        }
        ApartmentSearchFormViewAction.ShowSaveSearchScreen -> {
            ApartmentSaveSearchFormActivity.start(context, null, null)
            viewModel.onViewActionHandled()
        }
        ApartmentSearchFormViewAction.ShowSearchResultsScreen -> {
            ApartmentSearchResultsActivity.start(context, null)
            viewModel.onViewActionHandled()
        }
        ApartmentSearchFormViewAction.MoveBack -> {
            moveBack.invoke()
            viewModel.onViewActionHandled()
        }
        // A null value means no action is pending, so nothing happens.
        null -> Unit
    }
    val focusManager = LocalFocusManager.current
    // Despite its name, inputValue carries the location view model's pending LocationViewAction,
    // not text.
    val locationViewAction by locationViewModel.inputValue.collectAsStateWithLifecycle()
    when (locationViewAction) {
        LocationViewAction.ClearFocus -> {
            // Passing true forces focus to clear even if the focused element would otherwise keep
            // it.
            focusManager.clearFocus(true)
            // This builds the acknowledgement function and calls it at once, so the location
            // action is not repeated on the next recomposition.
            OnViewActionHandled(locationViewModel).invoke()
        }
        null -> Unit
    }
    // Keyed on Unit, so this runs once when the screen enters composition; later changes to the
    // editing flags are not forwarded here.
    LaunchedEffect(Unit) {
        // isEditingSearch becomes isLoaded and isEditingSavedSearch becomes isFirstLoad. Both are
        // applied in the same coroutine before the initializer runs.
        applyLoadState(viewModel, isLoaded = isEditingSearch, isFirstLoad = isEditingSavedSearch)
        ApartmentSearchFormInitializer(viewModel).initialize()
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // This has its own effect, so collecting pending actions does not wait on the initializer, and
    // it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.collectPendingActions(lifecycleOwner)
    }
    // Confirm and dismiss both reset the flag, so either answer removes the dialog.
    if (showClearSearchFormDialog.value) {
        ClearApartmentSearchFormDialog(
            focusManager = focusManager,
            onConfirmClicked = {
                viewModel.searchParamsState.update(
                    ApartmentSearchParams(
                        searchType = viewModel.searchParamsState.currentParams().searchType,
                        listingType = viewModel.searchParamsState.currentParams().listingType
                    )
                )
                viewModel.searchParamsState.selectedIdFlow.value = null
                val formViewState = viewModel.viewStateFlow
                if (formViewState.value != ApartmentSearchFormUiModel()) {
                    // The reset and the saved-state write are skipped when the form already equals
                    // a default ApartmentSearchFormUiModel, so clearing an empty form writes
                    // nothing.
                    formViewState.update {
                        ApartmentSearchFormUiModel()
                    }
                    // The cleared form is stored under "viewState" so that state later read from
                    // the handle matches the reset form.
                    viewModel.savedStateHandle["viewState"] = formViewState.value
                }
                // The dialog closes only after params, saved search and form state are reset.
                showClearSearchFormDialog.value = false
            },
            onDismiss = { showClearSearchFormDialog.value = false }
        )
    }
    // Every callback is one of the form's change functions, built on the view models.
    ApartmentSearchFormContent(
        model = viewState,
        locationModel = locationViewState,
        snackbarHostState = snackbarHostState,
        onBackButtonClick = BackButtonClickFunction(viewModel),
        onSearchTypeChange = SearchTypeChangeFunction(viewModel),
        onListingTypeChange = { viewModel.searchParamsState.setListingType(it.toDomainListingType()) },
        onLocationInputTextChange = OnLocationInputTextChange(locationViewModel),
        onLocationInputHasFocus = OnLocationInputHasFocus(locationViewModel),
        onLocationSubrowItemClick = OnSubrowItemClick(locationViewModel),
        onRemoveLocationChipClick = OnRemoveChipClick(locationViewModel),
        onMinPriceTextChange = OnMinPriceTextChange(viewModel),
        onMaxPriceTextChange = OnMaxPriceTextChange(viewModel),
        onMinRentPriceTextChange = OnMinRentPriceTextChange(viewModel),
        onMaxRentPriceTextChange = OnMaxRentPriceTextChange(viewModel),
        onMinAreaTextChange = OnMinAreaTextChange(viewModel),
        onMaxAreaTextChange = OnMaxAreaTextChange(viewModel),
        onMinLotAreaTextChange = OnMinLotAreaTextChange(viewModel),
        onMaxLotAreaTextChange = OnMaxLotAreaTextChange(viewModel),
        onLotAreaUnitChange = LotAreaUnitChangeFunction(viewModel),
        onMinConstructionYearTextChange = MinConstructionYearChangeFunction(viewModel),
        onMaxConstructionYearTextChange = MaxConstructionYearChangeFunction(viewModel),
        onNewDevelopmentChange = NewDevelopmentChangeFunction(viewModel),
        onMinPropertyLotAreaTextChange = MinPropertyLotAreaChangeFunction(viewModel),
        onMaxPropertyLotAreaTextChange = MaxPropertyLotAreaChangeFunction(viewModel),
        onBuildingTypeChange = BuildingTypeChangeFunction(viewModel),
        onVacationHouseTypeChange = VacationHouseTypeChangeFunction(viewModel),
        onLotTypeChange = LotTypeChangeFunction(viewModel),
        onRoomCountChange = RoomCountChangeFunction(viewModel),
        onBedCountChange = BedCountChangeFunction(viewModel),
        onKeywordTextChange = OnKeywordTextChange(viewModel),
        onKeywordAdd = KeywordAddFunction(viewModel),
        onKeywordRemove = KeywordRemoveFunction(viewModel),
        onHabitationChange = HabitationChangeFunction(viewModel),
        onFeatureChange = FeatureChangeFunction(viewModel),
        onConditionTypeChange = ConditionTypeChangeFunction(viewModel),
        onLotOwnershipChange = LotOwnershipChangeHandler(viewModel),
        onShoreChange = ShoreChangeHandler(viewModel),
        onShoreTypeChange = ShoreTypeChangeHandler(viewModel),
        onOnlineOfferChange = OnlineOfferChangeHandler(viewModel),
        onVendorTypeChange = VendorTypeChangeHandler(viewModel),
        onPetsAllowedChange = PetsAllowedChangeHandler(viewModel),
        onComingItemsForSaleChange = ComingItemsForSaleChangeHandler(viewModel),
        onToriListingChange = ToriListingChangeFunction(viewModel),
        onSearchByIdClick = SearchByIdClickFunction(viewModel),
        onClearClick = {
            viewModel.viewActionFlow.value = ApartmentSearchFormViewAction.ShowClearSearchFormDialog
            val locationViewState = locationViewModel.mutableViewState
            if (locationViewState.value != LocationViewState()) {
                // Location state is reset at click time, before the dialog is answered, so
                // dismissing the dialog leaves the location cleared.
                locationViewState.update {
                    LocationViewState()
                }
                // This mirrors the form's reset, writing to the location view model's own handle
                // under the same "viewState" key.
                locationViewModel.savedStateHandle["viewState"] = locationViewState.value
            }
        },
        onSaveSearchFormClick = viewModel::onSaveSearchFormClick,
        onSearchResultsClick = SearchResultsClickFunction(viewModel),
    )
}
