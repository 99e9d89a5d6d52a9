package fi.lordazo.ui.compose.screens.apartments.search.form

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState

/**
 * Preview content of the apartment search form with default data and no-op callbacks.
 */
internal val apartmentSearchFormViewPreviewContent: @Composable () -> Unit = {
    val uiModel: ApartmentSearchFormCombinedUiModel = ApartmentSearchFormCombinedUiModel()
    val state: LocationViewState = LocationViewState()
    val snackBarHostState: SnackbarHostState = remember { SnackbarHostState() }
    ApartmentSearchFormView(
        combinedUiModel = uiModel,
        currentLocation = state,
        snackBarHostState = snackBarHostState,
        onTimeFrameChanged = { _, _ -> },
        onDateRangeChanged = {},
        onSortOrderChanged = {},
        onLocationTypeChanged = {},
        onLocationItemsChanged = {},
        onLocationRemoved = {},
        onSearchRemoved = {},
        onNavIconClicked = {},
        onCoastalWaterOptionChecked = { _, _ -> },
        onSeaCoastDistanceOptionChecked = { _, _ -> },
        onSearchFormBathRoomCityPeafChecked = { _, _ -> },
        onSearchFormBedRoomCityPeafChecked = { _, _ -> },
        onSearchFormSaunaPeafChecked = { _, _ -> },
        onSearchFormRoomsMinPeafChanged = { },
        onSearchFormRoomsMaxPeafChanged = { _, _ -> },
        onStateChecked = { _, _ -> },
        onEnergyLabeledPeafChecked = { _, _ -> },
        onEnergyCertificatePeafChecked = { _, _ -> },
        onPhoneCallingPeafChecked = { _, _ -> },
        onPeafPriceDropsChecked = { _, _ -> },
        onNewProjectsChecked = { _, _ -> },
        onOnlyApartmentsChecked = { _, _ -> },
        onNotForPurchasePeafChecked = { _, _ -> },
        onShowRemovedPeafChecked = { _, _ -> },
        onShowArchivedPeafChecked = { _, _ -> },
        onWithVideoPeafChecked = { _, _ -> },
        onWithPicturePeafChecked = { _, _ -> },
        onResultsListTypePeafChecked = { _, _ -> },
        onMapVisibilityPeafChecked = {},
        onSearchFormTotalVillaFloorPeafChecked = { _, _ -> },
        onSearchFormTotalVillaFloorMinPeafChanged = { _, _ -> },
        onSearchFormTotalVillaFloorMaxPeafChanged = { _, _ -> },
        onSearchButtonClicked = { },
        onKeywordTextChanged = { _, _ -> },
        onKeywordAdded = {},
        onTagRemoveButtonClicked = { _, _ -> },
        onClearSearchFormButtonClicked = {},
        onClearSearchFormDialogConfirmButtonClicked = {},
        onClearSearchFormDialogCancelButtonClicked = {},
        onSearchIdInputChanged = {},
        onSearchIdClicked = {},
        onExtendedFiltersButtonClicked = {},
        onSearchFormListingSearchBackgroundRemoveApartment = { _, _ -> },
        onSearchFormPeafFromListingSearchChecked = { }
    )
}
