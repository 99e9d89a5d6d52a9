package fi.lordazo.app.apartments.form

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
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormView
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction
import fi.lordazo.ui.compose.screens.apartments.search.form.clear.ClearApartmentSearchFormDialog
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewAction

@Composable
fun ApartmentSearchFormScreen(
    viewModel: ApartmentSearchFormViewModel = hiltViewModel(),
    locationViewModel: LocationViewModel = hiltViewModel(),
    snackbarHostState: SnackbarHostState,
    visible: Boolean,
    loggedIn: Boolean,
    moveBack: () -> Unit,
    showLoggingWall: () -> Unit
) {
    val viewState by viewModel.combinedViewStateFlow.collectAsStateWithLifecycle()
    val locationViewState by locationViewModel.viewState.collectAsStateWithLifecycle()
    // Held with remember only, so an open dialog is not restored after the activity is recreated.
    val showClearSearchFormDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Each view action is handled during composition and then marked as handled
    val viewActions by viewModel.viewActions.collectAsStateWithLifecycle()
    // Without onViewActionHandled, the action would stay set and every recomposition would repeat
    // it, for example starting the same activity again.
    when (viewActions) {
        ApartmentSearchFormViewAction.ShowLoggingWall -> {
            showLoggingWall.invoke()
            viewModel.onViewActionHandled()
        }
        ApartmentSearchFormViewAction.ShowSearchByIdScreen -> {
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
        null -> Unit
    }
    val focusManager = LocalFocusManager.current
    val locationViewAction by locationViewModel.inputValue.collectAsStateWithLifecycle()
    // Reset right after clearing, as with the view actions above; clearFocus(true) forces focus
    // off the location input.
    when (locationViewAction) {
        LocationViewAction.ClearFocus -> {
            focusManager.clearFocus(true)
            locationViewModel.clearViewAction()
        }
        null -> Unit
    }
    // Keyed on Unit, so this runs once when the screen enters composition; later changes to
    // visible or loggedIn are not forwarded here.
    LaunchedEffect(Unit) {
        viewModel.onVisibilityChanged(visible, loggedIn)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Uses the lifecycle owner captured at first composition; a different owner later would not be
    // passed on.
    LaunchedEffect(Unit) {
        viewModel.onLifecycle(lifecycleOwner)
    }
    LaunchedEffect(Unit) {
        viewModel.onLifecycleObserved(
            lifecycleOwner = lifecycleOwner
        )
    }
    // Both confirming and dismissing reset the flag; confirming clears the form before the dialog
    // closes.
    if (showClearSearchFormDialog.value) {
        ClearApartmentSearchFormDialog(
            focusManager = focusManager,
            positiveOnClick = {
                viewModel.onClearSearchFormCommitted()
                showClearSearchFormDialog.value = false
            },
            dismissRequest = { showClearSearchFormDialog.value = false }
        )
    }
    // Arguments are passed by position, so their order must follow the parameter order of
    // ApartmentSearchFormView.
    ApartmentSearchFormView(
        viewState,
        locationViewState,
        snackbarHostState,
        viewModel::onBackClick,
        viewModel::onSearchTypeChange,
        viewModel::onListingTypeChange,
        locationViewModel::onSuggestionClick,
        locationViewModel::onLocationRemove,
        locationViewModel::onInputValueChange,
        locationViewModel::onInputFocusChange,
        viewModel::onRoomCountChange,
        viewModel::onPriceMinChange,
        viewModel::onPriceMaxChange,
        viewModel::onSizeMinChange,
        viewModel::onSizeMaxChange,
        viewModel::onPlotSizeMinChange,
        viewModel::onPlotSizeMaxChange,
        viewModel::onBuildingTypeChange,
        viewModel::onConstructionYearMinChange,
        viewModel::onRentMinChange,
        viewModel::onRentMaxChange,
        viewModel::onSellerTypeChange,
        viewModel::onPublishedSinceChange,
        viewModel::onKeywordChange,
        viewModel::onConstructionYearMaxChange,
        viewModel::onFloorMinChange,
        viewModel::onFloorMaxChange,
        viewModel::onFloorTypeChange,
        viewModel::onConditionChange,
        viewModel::onOwnershipTypeChange,
        viewModel::onLotOwnershipChange,
        viewModel::onHabitationTypeChange,
        viewModel::onNewDevelopmentChange,
        viewModel::onFeatureChange,
        viewModel::onEnergyClassChange,
        viewModel::onSearchClick,
        viewModel::onSaveSearchClick,
        viewModel::onSearchByIdClick,
        viewModel::onClearFormClick,
        viewModel::onSectionExpandChange,
        viewModel::onSnackbarShown,
        viewModel::onShowMoreFiltersClick,
        viewModel::onShowLessFiltersClick,
        viewModel::onMapSearchClick,
        {
            // Clears both the view model's selected locations and the location input, so the two
            // stay in step.
            viewModel.onLocationsClear()
            locationViewModel.onClearInput()
        },
        viewModel::onResultCountRefresh,
        viewModel::onScrolledToTop
    )
}
