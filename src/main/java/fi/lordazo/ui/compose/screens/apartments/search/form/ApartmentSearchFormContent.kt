/*
 * Holds every argument of one search form call so that the Compose runtime can run that call
 * again. Each field is captured once, and invoke, reached through the Function2<Composer, Int,
 * Unit> interface, forwards them to ApartmentSearchFormView together with the Composer it
 * receives. All fields are vals, so every rerun passes the same references that the instance was
 * built with. The five $changed words and two $default words travel with the arguments, and only
 * the first changed word is altered before forwarding. The Suppress annotation lets this file
 * reach runtime members such as updateChangedFlags, which Kotlin visibility rules would otherwise
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fi.lordazo.ui.compose.screens.apartments.search.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.BuildingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale.ComingItemsForSaleUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.NewDevelopmentUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeatureUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationChip
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.LotOwnershipUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.online.offer.OnlineOfferUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.room.RoomCountUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.ShoreUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.type.ShoreTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings.ToriListingsUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vendor.VendorTypeUiModel
import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel

// Restart lambda that re-invokes the search form composable with its captured arguments.
public class ApartmentSearchFormContent(
    val model: ApartmentSearchFormCombinedUiModel,
    val locationModel: LocationViewState,
    val onSearchTypeChange: () -> Unit,
    val onListingTypeChange: (ListingTypeUiModel) -> Unit,
    val onLocationInputTextChange: (String) -> Unit,
    val onLocationInputHasFocus: () -> Unit,
    val onLocationSubrowItemClick: (InclusiveTextLocationUiModel) -> Unit,
    val onRemoveLocationChipClick: (LocationChip) -> Unit,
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
    val onNewDevelopmentChange: (NewDevelopmentUiModel) -> Unit,
    val onMinPropertyLotAreaTextChange: (String) -> Unit,
    val onMaxPropertyLotAreaTextChange: (String) -> Unit,
    val onBuildingTypeChange: (BuildingTypeUiModel) -> Unit,
    val onVacationHouseTypeChange: (VacationHouseTypeUiModel) -> Unit,
    val onLotTypeChange: (LotTypeUiModel) -> Unit,
    val onRoomCountChange: (RoomCountUiModel) -> Unit,
    val onBedCountChange: (Int) -> Unit,
    val onKeywordTextChange: (String) -> Unit,
    val onKeywordAdd: (String) -> Unit,
    val onKeywordRemove: (String) -> Unit,
    val onHabitationChange: (HabitationUiModel) -> Unit,
    val onFeatureChange: (FeatureUiModel) -> Unit,
    val onConditionTypeChange: (ConditionTypeUiModel) -> Unit,
    val onLotOwnershipChange: (LotOwnershipUiModel) -> Unit,
    val onShoreChange: (ShoreUiModel) -> Unit,
    val onShoreTypeChange: (ShoreTypeUiModel) -> Unit,
    val onOnlineOfferChange: (OnlineOfferUiModel) -> Unit,
    val onVendorTypeChange: (VendorTypeUiModel) -> Unit,
    val onPetsAllowedChange: (Boolean) -> Unit,
    val onComingItemsForSaleChange: (ComingItemsForSaleUiModel) -> Unit,
    val onToriListingChange: (ToriListingsUiModel) -> Unit,
    val onSearchByIdClick: () -> Unit,
    val onClearClick: () -> Unit,
    val modifier: Modifier,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$changed2`: Int,
    val `$changed3`: Int,
    val `$changed4`: Int,
    val `$default`: Int,
    val `$default1`: Int,
) : Function2<Composer, Int, Unit> {
  // The changed parameter supplied by the caller is ignored. The forwarded flags come only from
  // the captured $changed fields, so a rerun uses the flags recorded when this instance was built.
  public override fun invoke(composer: Composer, changed: Int) {
    // Every argument is positional, so the order must match the ApartmentSearchFormView parameter
    // list exactly. Several callbacks share a type, so swapping onMinPriceTextChange and
    // onMaxPriceTextChange, both (String) -> Unit, would still type-check but wire each field to
    // the wrong handler. `$changed or 0x1` sets bit 0 of the first flags word, which Compose reads
    // as a forced recomposition, so the view runs instead of skipping. For example, 0b100 becomes
    // 0b101, and a word already ending in 1 is unchanged. The other four words go through
    // updateChangedFlags without that bit, and the two $default masks pass through untouched.
    ApartmentSearchFormView(model, locationModel, onSearchTypeChange, onListingTypeChange, onLocationInputTextChange, onLocationInputHasFocus, onLocationSubrowItemClick, onRemoveLocationChipClick, onMinPriceTextChange, onMaxPriceTextChange, onMinRentPriceTextChange, onMaxRentPriceTextChange, onMinAreaTextChange, onMaxAreaTextChange, onMinLotAreaTextChange, onMaxLotAreaTextChange, onLotAreaUnitChange, onMinConstructionYearTextChange, onMaxConstructionYearTextChange, onNewDevelopmentChange, onMinPropertyLotAreaTextChange, onMaxPropertyLotAreaTextChange, onBuildingTypeChange, onVacationHouseTypeChange, onLotTypeChange, onRoomCountChange, onBedCountChange, onKeywordTextChange, onKeywordAdd, onKeywordRemove, onHabitationChange, onFeatureChange, onConditionTypeChange, onLotOwnershipChange, onShoreChange, onShoreTypeChange, onOnlineOfferChange, onVendorTypeChange, onPetsAllowedChange, onComingItemsForSaleChange, onToriListingChange, onSearchByIdClick, onClearClick, modifier, composer, updateChangedFlags(`$changed` or 0x1), updateChangedFlags(`$changed1`), updateChangedFlags(`$changed2`), updateChangedFlags(`$changed3`), updateChangedFlags(`$changed4`), `$default`, `$default1`)
  }
}
