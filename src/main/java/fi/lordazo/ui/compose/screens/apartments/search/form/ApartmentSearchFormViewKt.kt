/*
 * Renders the apartment search form as one vertically scrolling column whose rows are chosen and
 * ordered by the model's field list, and wraps it in a screen with a top app bar, a snackbar host
 * and a bottom bar. The form view forwards every user edit to a callback without keeping any form
 * values itself. Its only local state serves scrolling. Each text-input row records its layout
 * position under its field key when laid out, and records its key as the selected field when it
 * gains focus. When the keyboard opens, an effect reads both to scroll that row into view. The
 * outer content function owns the screen layout and hides the bottom bar while the keyboard is
 * visible.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings.ToriListingsUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale.ComingItemsForSaleUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vendor.VendorTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.online.offer.OnlineOfferUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.type.ShoreTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.ShoreUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.LotOwnershipUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeatureUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.room.RoomCountUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.BuildingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.NewDevelopmentUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationChip
import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.ApartmentTypeView
import fi.lordazo.ui.compose.screens.apartments.search.form.area.AreaView
import fi.lordazo.ui.compose.screens.apartments.search.form.area.LotAreaView
import fi.lordazo.ui.compose.screens.apartments.search.form.bed.count.BedCountView
import fi.lordazo.ui.compose.screens.apartments.search.form.bottom.bar.BottomBar
import fi.lordazo.ui.compose.screens.apartments.search.form.by.id.SearchByIdView
import fi.lordazo.ui.compose.screens.apartments.search.form.clear.ClearButton
import fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale.ComingItemsForSaleView
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeView
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.ConstructionYearView
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeaturesView
import fi.lordazo.ui.compose.screens.apartments.search.form.fields.ApartmentSearchFormField
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationView
import fi.lordazo.ui.compose.screens.apartments.search.form.keyword.KeywordView
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeView
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationView
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.PropertyLotView
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeView
import fi.lordazo.ui.compose.screens.apartments.search.form.online.offer.OnlineOfferView
import fi.lordazo.ui.compose.screens.apartments.search.form.pets.allowed.PetAllowedView
import fi.lordazo.ui.compose.screens.apartments.search.form.price.priceInputs
import fi.lordazo.ui.compose.screens.apartments.search.form.price.rentPriceInputs
import fi.lordazo.ui.compose.screens.apartments.search.form.room.RoomCountView
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeView
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.ShoreView
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.type.ShoreTypeView
import fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings.ToriListingsView
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeView
import fi.lordazo.ui.compose.screens.apartments.search.form.vendor.VendorTypeView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.extensions.isKeyboardVisibleAsState
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.snackbar.SwipeableSnackbarHost
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

/**
 * Stateless form body: every value it shows comes from model or locationModel, and every change is
 * handed to a callback, so the caller must feed updated models back in for edits to appear. The
 * only state kept here is scroll bookkeeping, which is forgotten when this leaves composition. The
 * many callbacks mirror the field views one to one, so adding a field type means adding a
 * parameter here, in ApartmentSearchFormContent's list and in its forwarding call.
 */
@Composable
internal fun ApartmentSearchFormView(
    model: ApartmentSearchFormCombinedUiModel,
    locationModel: LocationViewState,
    onSearchTypeChange: () -> Unit,
    onListingTypeChange: (ListingTypeUiModel) -> Unit,
    onLocationInputTextChange: (String) -> Unit,
    onLocationInputHasFocus: () -> Unit,
    onLocationSubrowItemClick: (InclusiveTextLocationUiModel) -> Unit,
    onRemoveLocationChipClick: (LocationChip) -> Unit,
    onMinPriceTextChange: (String) -> Unit,
    onMaxPriceTextChange: (String) -> Unit,
    onMinRentPriceTextChange: (String) -> Unit,
    onMaxRentPriceTextChange: (String) -> Unit,
    onMinAreaTextChange: (String) -> Unit,
    onMaxAreaTextChange: (String) -> Unit,
    onMinLotAreaTextChange: (String) -> Unit,
    onMaxLotAreaTextChange: (String) -> Unit,
    onLotAreaUnitChange: () -> Unit,
    onMinConstructionYearTextChange: (String) -> Unit,
    onMaxConstructionYearTextChange: (String) -> Unit,
    onNewDevelopmentChange: (NewDevelopmentUiModel) -> Unit,
    onMinPropertyLotAreaTextChange: (String) -> Unit,
    onMaxPropertyLotAreaTextChange: (String) -> Unit,
    onBuildingTypeChange: (BuildingTypeUiModel) -> Unit,
    onVacationHouseTypeChange: (VacationHouseTypeUiModel) -> Unit,
    onLotTypeChange: (LotTypeUiModel) -> Unit,
    onRoomCountChange: (RoomCountUiModel) -> Unit,
    onBedCountChange: (Int) -> Unit,
    onKeywordTextChange: (String) -> Unit,
    onKeywordAdd: (String) -> Unit,
    onKeywordRemove: (String) -> Unit,
    onHabitationChange: (HabitationUiModel) -> Unit,
    onFeatureChange: (FeatureUiModel) -> Unit,
    onConditionTypeChange: (ConditionTypeUiModel) -> Unit,
    onLotOwnershipChange: (LotOwnershipUiModel) -> Unit,
    onShoreChange: (ShoreUiModel) -> Unit,
    onShoreTypeChange: (ShoreTypeUiModel) -> Unit,
    onOnlineOfferChange: (OnlineOfferUiModel) -> Unit,
    onVendorTypeChange: (VendorTypeUiModel) -> Unit,
    onPetsAllowedChange: (Boolean) -> Unit,
    onComingItemsForSaleChange: (ComingItemsForSaleUiModel) -> Unit,
    onToriListingChange: (ToriListingsUiModel) -> Unit,
    onSearchByIdClick: () -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by the verticalScroll modifier below and the keyboard effect, which drives it
    // programmatically with animateScrollTo.
    val scrollState = rememberScrollState()
    // Maps a field key to the scroll offset to use for that field, written from each input row's
    // onGloballyPositioned callback and read only inside the keyboard effect. Because it is read
    // in a coroutine and not during composition, the frequent writes from layout do not recompose
    // this function. Rows without text inputs never write here. A field rendered twice would
    // overwrite the same key, and the last one laid out wins.
    val scrollPositions = remember { SnapshotStateMap<Any?, Int>() }
    // Key of the input row that most recently gained focus, or null before any has. It is never
    // cleared when focus is lost, so it keeps pointing at the last focused row until another input
    // row takes focus.
    val selectedFieldScrollPosition = remember { mutableStateOf<Any?>(null) }

    // Read separately from the one in ApartmentSearchFormContent. Each call gives its own Boolean
    // state, and each function reacts to it on its own.
    val keyboardState by isKeyboardVisibleAsState()

    // When the keyboard opens, scroll to the position stored for the focused field
    LaunchedEffect(keyboardState) {
        // The effect restarts on every change of keyboardState, so a still-running scroll is
        // cancelled when the keyboard closes. Closing the keyboard itself causes no scroll.
        if (keyboardState) {
            // If nothing has been focused (key null) or the focused row has not yet been laid out,
            // getOrDefault returns 0 and the form scrolls to the top. Example: Price was focused
            // and stored 420, so the column animates from its current offset to 420 px over 300
            // ms. animateScrollTo clamps to the scrollable range, so a target past the end stops
            // at the bottom.
            scrollState.animateScrollTo(
                value = scrollPositions.getOrDefault(selectedFieldScrollPosition.value, 0),
                animationSpec = tween(300),
            )
        }
    }

    // May be null, hence the safe call in the click handler. Both locals are read during
    // composition so they can be captured by the non-composable onClick lambda.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Modifier order matters. verticalScroll comes before padding, so the vertical padding lies
    // inside the scrolled content and scrolls with it. clickable comes last, so it covers the
    // whole padded content area. The click has no indication and its own interaction source, so
    // tapping empty space shows no ripple. It just hides the soft keyboard and clears focus, which
    // ends any text editing. Taps consumed by child controls do not reach this handler.
    Column(
        modifier = modifier
            .withTestTag("scrollableColumn")
            .verticalScroll(
                state = scrollState,
            )
            .padding(
                vertical = currentDimensions.defaultVerticalPadding,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows appear exactly in the order of model.fields. An empty list gives an empty but still
        // tappable column, and a repeated entry renders its view again. Every entry maps to one
        // view. Eight of them (Location, Price, RentPrice, Area, LotArea, Lot, KeywordSearch,
        // ConstructionYear) also take part in keyboard scrolling by setting the selected key on
        // focus and recording a position.
        model.fields.forEach { field ->
            when (field) {
                // Haun tyyppi
                ApartmentSearchFormField.SearchType -> SearchTypeView(
                    model = model,
                    onSearchTypeChange = onSearchTypeChange,
                )
                // Kohteen tyyppi
                ApartmentSearchFormField.ListingType -> ListingTypeView(
                    model = model,
                    onListingTypeChange = onListingTypeChange,
                )
                // Unlike the other views, this takes its data from locationModel instead of the
                // combined form model. locationModel supplies the input text, suggestion sub-rows,
                // chosen chips and whether to show the invalid-input hint.
                ApartmentSearchFormField.Location -> LocationView(
                    locationInputValue = locationModel.locationInputValue,
                    subrowItems = locationModel.immutableSubrowItems,
                    locationChips = locationModel.immutableLocationChips,
                    showHint = locationModel.showInvalidInputError,
                    onInputTextChange = onLocationInputTextChange,
                    onInputHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.Location
                        onLocationInputHasFocus()
                    },
                    onSubrowItemClick = onLocationSubrowItemClick,
                    onRemoveChipClick = onRemoveLocationChipClick,
                    modifier = Modifier.onGloballyPositioned {
                        // Stores half the row's vertical offset within its parent, in whole
                        // pixels. toInt truncates before the integer division, so y = 841.7
                        // becomes 841 and then 420. The value is recomputed on every layout pass,
                        // so it tracks rows shifting when earlier rows change height. The same
                        // rule is repeated for every scroll-tracked row.
                        scrollPositions[ApartmentSearchFormField.Location] = it.positionInParent().y.toInt() / 2
                    },
                )
                // Hinta
                ApartmentSearchFormField.Price -> priceInputs(
                    model = model,
                    onMinTextChange = onMinPriceTextChange,
                    onMaxTextChange = onMaxPriceTextChange,
                    onInputsHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.Price
                    },
                    modifier = Modifier.onGloballyPositioned {
                        // Keyed by the field object itself, so it matches the key written by
                        // onInputsHasFocus above. A mismatch between the two keys would make the
                        // effect fall back to offset 0.
                        scrollPositions[ApartmentSearchFormField.Price] = it.positionInParent().y.toInt() / 2
                    },
                )
                // Vuokra
                ApartmentSearchFormField.RentPrice -> rentPriceInputs(
                    model = model,
                    onMinTextChange = onMinRentPriceTextChange,
                    onMaxTextChange = onMaxRentPriceTextChange,
                    onInputsHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.RentPrice
                    },
                    modifier = Modifier.onGloballyPositioned {
                        // Same halved-offset rule under the RentPrice key. Rent and sale price
                        // rows keep separate entries, so both can exist in one list without
                        // clashing.
                        scrollPositions[ApartmentSearchFormField.RentPrice] = it.positionInParent().y.toInt() / 2
                    },
                )
                // Koko
                ApartmentSearchFormField.Area -> AreaView(
                    model = model,
                    onMinTextChange = onMinAreaTextChange,
                    onMaxTextChange = onMaxAreaTextChange,
                    onInputsHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.Area
                    },
                    modifier = Modifier.onGloballyPositioned {
                        // A row at y = 1200 px is stored as 600, so focusing its inputs and
                        // opening the keyboard scrolls the column to 600 px.
                        scrollPositions[ApartmentSearchFormField.Area] = it.positionInParent().y.toInt() / 2
                    },
                )
                // Tontin koko
                ApartmentSearchFormField.LotArea -> LotAreaView(
                    model = model,
                    onMinTextChange = onMinLotAreaTextChange,
                    onMaxTextChange = onMaxLotAreaTextChange,
                    onAreaUnitChange = onLotAreaUnitChange,
                    onInputsHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.LotArea
                    },
                    modifier = Modifier.onGloballyPositioned {
                        // LotArea also exposes a unit toggle (onAreaUnitChange). That toggle is a
                        // click, not a text input, so it does not set the selected field, and only
                        // focus on the min/max inputs does.
                        scrollPositions[ApartmentSearchFormField.LotArea] = it.positionInParent().y.toInt() / 2
                    },
                )
                // Combines min/max lot area inputs with the lot ownership choice. Only the text
                // inputs set the selected field and take part in keyboard scrolling.
                ApartmentSearchFormField.Lot -> PropertyLotView(
                    model = model,
                    onMinTextChange = onMinPropertyLotAreaTextChange,
                    onMaxTextChange = onMaxPropertyLotAreaTextChange,
                    onLotOwnershipChange = onLotOwnershipChange,
                    onInputsHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.Lot
                    },
                    modifier = Modifier.onGloballyPositioned {
                        // Stored under the Lot key, separate from LotArea, so forms listing both
                        // rows keep independent positions.
                        scrollPositions[ApartmentSearchFormField.Lot] = it.positionInParent().y.toInt() / 2
                    },
                )
                // Kohteen tyyppi
                ApartmentSearchFormField.ApartmentType -> ApartmentTypeView(
                    model = model,
                    onBuildingTypeChange = onBuildingTypeChange,
                )
                // Selection-only row like ApartmentTypeView. It records no position, so opening
                // the keyboard never targets it.
                ApartmentSearchFormField.ApartmentTypeVacation -> VacationHouseTypeView(
                    model = model,
                    onVacationHouseTypeChange = onVacationHouseTypeChange,
                )
                // Tontin tyyppi
                ApartmentSearchFormField.LotType -> LotTypeView(
                    model = model,
                    onLotTypeChange = onLotTypeChange,
                )
                // Huoneiden määrä
                ApartmentSearchFormField.RoomCount -> RoomCountView(
                    roomCountSet = model.roomCount,
                    onRoomCountChange = onRoomCountChange,
                )
                // Hakusanat
                ApartmentSearchFormField.KeywordSearch -> KeywordView(
                    model = model,
                    onTextChange = onKeywordTextChange,
                    onTextSubmit = onKeywordAdd,
                    onRemoveKeywordClick = onKeywordRemove,
                    onInputHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.KeywordSearch
                    },
                    modifier = Modifier.onGloballyPositioned {
                        // KeywordView reports focus through onInputHasFocus, singular, unlike the
                        // range inputs. It still feeds the same selected-field state.
                        scrollPositions[ApartmentSearchFormField.KeywordSearch] = it.positionInParent().y.toInt() / 2
                    },
                )
                // This and the following rows up to ConstructionYear are selection controls with
                // no text input. They pass the whole model and a single change callback.
                ApartmentSearchFormField.Habitation -> HabitationView(
                    model = model,
                    onHabitationChange = onHabitationChange,
                )
                // Ominaisuudet
                ApartmentSearchFormField.Features -> FeaturesView(
                    model = model,
                    onFeatureChange = onFeatureChange,
                )
                // Kunto
                ApartmentSearchFormField.Condition -> ConditionTypeView(
                    model = model,
                    onConditionTypeChange = onConditionTypeChange,
                )
                // Mixes the new-development selection with min/max year inputs. Only focus on the
                // year inputs marks the row as selected.
                ApartmentSearchFormField.ConstructionYear -> ConstructionYearView(
                    model = model,
                    onNewDevelopmentChange = onNewDevelopmentChange,
                    onMinTextChange = onMinConstructionYearTextChange,
                    onMaxTextChange = onMaxConstructionYearTextChange,
                    onInputsHasFocus = {
                        selectedFieldScrollPosition.value = ApartmentSearchFormField.ConstructionYear
                    },
                    modifier = Modifier.onGloballyPositioned {
                        // Last scroll-tracked row. The rows below it never write to
                        // scrollPositions.
                        scrollPositions[ApartmentSearchFormField.ConstructionYear] = it.positionInParent().y.toInt() / 2
                    },
                )
                // Shore and ShoreType are separate fields with separate callbacks. Whether both
                // appear depends only on whether model.fields lists them.
                ApartmentSearchFormField.Shore -> ShoreView(
                    model = model,
                    onShoreChange = onShoreChange,
                )
                // Selection row, with no focus or position tracking.
                ApartmentSearchFormField.ShoreType -> ShoreTypeView(
                    model = model,
                    onShoreTypeChange = onShoreTypeChange,
                )
                // Tee tarjous verkossa
                ApartmentSearchFormField.OnlineOffer -> OnlineOfferView(
                    model = model,
                    onOnlineOfferChange = onOnlineOfferChange,
                )
                // Myyjän tyyppi
                ApartmentSearchFormField.Vendor -> VendorTypeView(
                    model = model,
                    onVendorTypeChange = onVendorTypeChange,
                )
                // Makuuhuoneiden määrä
                ApartmentSearchFormField.BedCount -> BedCountView(
                    model = model,
                    onBedCountChange = onBedCountChange,
                )
                // Lemmikit sallittuja
                ApartmentSearchFormField.PetsAllowed -> PetAllowedView(
                    checked = model.petsAllowed,
                    onCheckChange = onPetsAllowedChange,
                )
                // Hae tulevissa kohteissa
                ApartmentSearchFormField.ComingItemsForSale -> ComingItemsForSaleView(
                    model = model,
                    onComingItemsForSaleChange = onComingItemsForSaleChange,
                )
                // Hae torissa
                ApartmentSearchFormField.ToriListing -> ToriListingsView(
                    model = model,
                    onToriListingChange = onToriListingChange,
                )
                // These two action rows take no model, so their look does not change with form
                // state. They only report clicks to the caller.
                ApartmentSearchFormField.SearchById -> SearchByIdView(
                    onClick = onSearchByIdClick,
                )
                // Clearing is delegated entirely to the caller. This view keeps the stored scroll
                // positions and selected field as they are.
                ApartmentSearchFormField.Clear -> ClearButton(
                    onClearButtonClick = onClearClick,
                )
            }
        }
    }
}

/**
 * Screen shell around ApartmentSearchFormView. It adds the back navigation, snackbar host and
 * save/search actions, and otherwise passes every form callback through unchanged. It exposes no
 * modifier, so it always fills whatever its parent gives the column.
 */
@Composable
internal fun ApartmentSearchFormContent(
    model: ApartmentSearchFormCombinedUiModel,
    locationModel: LocationViewState,
    snackbarHostState: SnackbarHostState,
    onBackButtonClick: () -> Unit,
    onSearchTypeChange: () -> Unit,
    onListingTypeChange: (ListingTypeUiModel) -> Unit,
    onLocationInputTextChange: (String) -> Unit,
    onLocationInputHasFocus: () -> Unit,
    onLocationSubrowItemClick: (InclusiveTextLocationUiModel) -> Unit,
    onRemoveLocationChipClick: (LocationChip) -> Unit,
    onMinPriceTextChange: (String) -> Unit,
    onMaxPriceTextChange: (String) -> Unit,
    onMinRentPriceTextChange: (String) -> Unit,
    onMaxRentPriceTextChange: (String) -> Unit,
    onMinAreaTextChange: (String) -> Unit,
    onMaxAreaTextChange: (String) -> Unit,
    onMinLotAreaTextChange: (String) -> Unit,
    onMaxLotAreaTextChange: (String) -> Unit,
    onLotAreaUnitChange: () -> Unit,
    onMinConstructionYearTextChange: (String) -> Unit,
    onMaxConstructionYearTextChange: (String) -> Unit,
    onNewDevelopmentChange: (NewDevelopmentUiModel) -> Unit,
    onMinPropertyLotAreaTextChange: (String) -> Unit,
    onMaxPropertyLotAreaTextChange: (String) -> Unit,
    onBuildingTypeChange: (BuildingTypeUiModel) -> Unit,
    onVacationHouseTypeChange: (VacationHouseTypeUiModel) -> Unit,
    onLotTypeChange: (LotTypeUiModel) -> Unit,
    onRoomCountChange: (RoomCountUiModel) -> Unit,
    onBedCountChange: (Int) -> Unit,
    onKeywordTextChange: (String) -> Unit,
    onKeywordAdd: (String) -> Unit,
    onKeywordRemove: (String) -> Unit,
    onHabitationChange: (HabitationUiModel) -> Unit,
    onFeatureChange: (FeatureUiModel) -> Unit,
    onConditionTypeChange: (ConditionTypeUiModel) -> Unit,
    onLotOwnershipChange: (LotOwnershipUiModel) -> Unit,
    onShoreChange: (ShoreUiModel) -> Unit,
    onShoreTypeChange: (ShoreTypeUiModel) -> Unit,
    onOnlineOfferChange: (OnlineOfferUiModel) -> Unit,
    onVendorTypeChange: (VendorTypeUiModel) -> Unit,
    onPetsAllowedChange: (Boolean) -> Unit,
    onComingItemsForSaleChange: (ComingItemsForSaleUiModel) -> Unit,
    onToriListingChange: (ToriListingsUiModel) -> Unit,
    onSearchByIdClick: () -> Unit,
    onClearClick: () -> Unit,
    onSaveSearchFormClick: () -> Unit,
    onSearchResultsClick: () -> Unit,
) {
    // Stacks top bar, form area and bottom bar. The form area's weight lets the other two keep
    // their natural height.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title comes from model.titleRes, so the heading follows the combined model instead
        // of being fixed here.
        TopAppBar(
            mode = TopAppBarMode.Title(titleRes = model.titleRes),
            backgroundColor = currentColors.surface,
            navigationIcon = TopAppBarNavigationIcon(
                onNavigationIconClick = onBackButtonClick,
            ),
        )

        // weight(1f) gives the box all height left after the top bar and, when shown, the bottom
        // bar. When the keyboard hides the bottom bar, the box grows into that space. The box lets
        // the snackbar host overlap the scrolling form instead of taking space from it.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Called with its default modifier, so the scroll column is sized by the box. Each
            // callback is forwarded by the same name, and a missing or crossed argument here would
            // silently wire a field to the wrong handler.
            ApartmentSearchFormView(
                model = model,
                locationModel = locationModel,
                onSearchTypeChange = onSearchTypeChange,
                onListingTypeChange = onListingTypeChange,
                onLocationInputTextChange = onLocationInputTextChange,
                onLocationInputHasFocus = onLocationInputHasFocus,
                onLocationSubrowItemClick = onLocationSubrowItemClick,
                onRemoveLocationChipClick = onRemoveLocationChipClick,
                onMinPriceTextChange = onMinPriceTextChange,
                onMaxPriceTextChange = onMaxPriceTextChange,
                onMinRentPriceTextChange = onMinRentPriceTextChange,
                onMaxRentPriceTextChange = onMaxRentPriceTextChange,
                onMinAreaTextChange = onMinAreaTextChange,
                onMaxAreaTextChange = onMaxAreaTextChange,
                onMinLotAreaTextChange = onMinLotAreaTextChange,
                onMaxLotAreaTextChange = onMaxLotAreaTextChange,
                onLotAreaUnitChange = onLotAreaUnitChange,
                onMinConstructionYearTextChange = onMinConstructionYearTextChange,
                onMaxConstructionYearTextChange = onMaxConstructionYearTextChange,
                onNewDevelopmentChange = onNewDevelopmentChange,
                onMinPropertyLotAreaTextChange = onMinPropertyLotAreaTextChange,
                onMaxPropertyLotAreaTextChange = onMaxPropertyLotAreaTextChange,
                onBuildingTypeChange = onBuildingTypeChange,
                onVacationHouseTypeChange = onVacationHouseTypeChange,
                onLotTypeChange = onLotTypeChange,
                onRoomCountChange = onRoomCountChange,
                onBedCountChange = onBedCountChange,
                onKeywordTextChange = onKeywordTextChange,
                onKeywordAdd = onKeywordAdd,
                onKeywordRemove = onKeywordRemove,
                onHabitationChange = onHabitationChange,
                onFeatureChange = onFeatureChange,
                onConditionTypeChange = onConditionTypeChange,
                onLotOwnershipChange = onLotOwnershipChange,
                onShoreChange = onShoreChange,
                onShoreTypeChange = onShoreTypeChange,
                onOnlineOfferChange = onOnlineOfferChange,
                onVendorTypeChange = onVendorTypeChange,
                onPetsAllowedChange = onPetsAllowedChange,
                onComingItemsForSaleChange = onComingItemsForSaleChange,
                onToriListingChange = onToriListingChange,
                onSearchByIdClick = onSearchByIdClick,
                onClearClick = onClearClick,
            )

            // Declared after the form inside the same Box, so it is drawn above the form. Where it
            // sits within the box is up to SwipeableSnackbarHost. The padding only insets it from
            // the sides and bottom.
            SwipeableSnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(
                    start = currentDimensions.defaultHorizontalPadding,
                    end = currentDimensions.defaultHorizontalPadding,
                    bottom = currentDimensions.defaultBottomSpacing,
                ),
            )
        }

        // Keyboard state is read inside the Column's content lambda, so a visibility change
        // recomposes that scope and adds or removes the bottom bar.
        val keyboardState by isKeyboardVisibleAsState()

        // The bottom bar is hidden while the keyboard is shown
        if (!keyboardState) {
            // Leaving the bar out of composition frees its height for the weighted form box above.
            // Its save and search buttons cannot be reached until the keyboard closes, for example
            // by tapping empty form space.
            BottomBar(
                model = model,
                onSaveSearchClick = onSaveSearchFormClick,
                onSearchClick = onSearchResultsClick,
            )
        }
    }
}
