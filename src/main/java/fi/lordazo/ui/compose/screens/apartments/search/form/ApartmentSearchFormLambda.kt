/*
 * Bundles the search form's UI model, location state, snackbar host and every event callback into
 * one object, and its composable invoke() renders ApartmentSearchForm with exactly those values.
 * Callers build an instance once and then call it like a composable function, so the form's long
 * parameter list is written out in one place only. The properties are handed on positionally in
 * declaration order. The declaration order of this class and the parameter order of
 * ApartmentSearchForm must therefore stay in step.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState

// Holds every argument of the search form so it can be recomposed with the same inputs.
class ApartmentSearchFormLambda(
    val model: ApartmentSearchFormCombinedUiModel,
    val locationModel: LocationViewState,
    val snackbarHostState: SnackbarHostState,
    val onBackButtonClick: () -> Unit,
    val onSearchTypeChange: () -> Unit,
    val onListingTypeChange: (SaleType) -> Unit,
    val onLocationInputTextChange: (String) -> Unit,
    val onLocationInputHasFocus: () -> Unit,
    val onLocationSubrowItemClick: (LocationSubrowItem) -> Unit,
    val onRemoveLocationChipClick: (LocationChipViewState) -> Unit,
    val onMinPriceTextChange: (String) -> Unit,
    val onMaxPriceTextChange: (String) -> Unit,
    val onMinRentPriceTextChange: (String) -> Unit,
    val onMaxRentPriceTextChange: (String) -> Unit,
    val onMinAreaTextChange: (String) -> Unit,
    val onMaxAreaTextChange: (String) -> Unit,
    val onMinLotAreaTextChange: (String) -> Unit,
    val onMaxLotAreaTextChange: (String) -> Unit,
    val onLotAreaUnitChange: () -> Unit,
    val onMinConstructionYearTextChange: (String) -> Unit,
    val onMaxConstructionYearTextChange: (String) -> Unit,
    val onNewDevelopmentChange: (Boolean?) -> Unit,
    val onMinPropertyLotAreaTextChange: (String) -> Unit,
    val onMaxPropertyLotAreaTextChange: (String) -> Unit,
    val onBuildingTypeChange: (BuildingType) -> Unit,
    val onVacationHouseTypeChange: (VacationHouseType) -> Unit,
    val onLotTypeChange: (LotType) -> Unit,
    val onRoomCountChange: (String) -> Unit,
    val onBedCountChange: (String) -> Unit,
    val onKeywordTextChange: (String) -> Unit,
    val onKeywordAdd: (String) -> Unit,
    val onKeywordRemove: (String) -> Unit,
    val onHabitationChange: (Boolean) -> Unit,
    val onFeatureChange: (ApartmentFeature) -> Unit,
    val onConditionTypeChange: (ApartmentConditionType) -> Unit,
    val onLotOwnershipChange: (LotOwnershipType) -> Unit,
    val onShoreChange: (Shore) -> Unit,
    val onShoreTypeChange: (ShoreOwnershipType) -> Unit,
    val onOnlineOfferChange: (Boolean) -> Unit,
    val onVendorTypeChange: (VendorType) -> Unit,
    val onPetsAllowedChange: (Boolean) -> Unit,
    val onComingItemsForSaleChange: (Boolean) -> Unit,
    val onToriListingChange: (Boolean) -> Unit,
    val onSearchByIdClick: () -> Unit,
    val onClearClick: () -> Unit,
    val onSaveSearchFormClick: () -> Unit,
    val onSearchResultsClick: () -> Unit
) {

    // Being marked @Composable, invoke can only be called from another composable or composition
    // context. Constructing the instance itself has no such restriction.
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, not by name. Many callbacks share the type (String) ->
        // Unit, such as the min and max price, area, lot area and construction year handlers.
        // Swapping two of them in either list still compiles but wires, for example, min price
        // text to the max price handler. Check the order against ApartmentSearchForm whenever a
        // parameter is added or moved.
        ApartmentSearchForm(
            model, locationModel, snackbarHostState,
            onBackButtonClick, onSearchTypeChange, onListingTypeChange, onLocationInputTextChange, onLocationInputHasFocus,
            onLocationSubrowItemClick, onRemoveLocationChipClick, onMinPriceTextChange, onMaxPriceTextChange,
            onMinRentPriceTextChange, onMaxRentPriceTextChange, onMinAreaTextChange, onMaxAreaTextChange,
            onMinLotAreaTextChange, onMaxLotAreaTextChange, onLotAreaUnitChange, onMinConstructionYearTextChange,
            onMaxConstructionYearTextChange, onNewDevelopmentChange, onMinPropertyLotAreaTextChange,
            onMaxPropertyLotAreaTextChange, onBuildingTypeChange, onVacationHouseTypeChange, onLotTypeChange,
            onRoomCountChange, onBedCountChange, onKeywordTextChange, onKeywordAdd, onKeywordRemove, onHabitationChange,
            onFeatureChange, onConditionTypeChange, onLotOwnershipChange, onShoreChange, onShoreTypeChange,
            onOnlineOfferChange, onVendorTypeChange, onPetsAllowedChange, onComingItemsForSaleChange,
            onToriListingChange, onSearchByIdClick, onClearClick, onSaveSearchFormClick, onSearchResultsClick
        )
    }
}
