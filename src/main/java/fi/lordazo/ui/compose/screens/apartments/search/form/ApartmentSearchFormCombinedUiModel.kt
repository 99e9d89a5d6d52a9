/*
 * Holds the whole state of an apartment search form as one immutable value: screen title and
 * search button text, the ordered list of fields to show, the chosen search and listing types, and
 * every input, selection and error. Each range is kept as a minimum and maximum text pair next to
 * its own error data, and multi-choice filters are kept as sets. Because it is a data class with
 * all-immutable members, changes are made by building a new instance with copy, and two instances
 * are equal when every property matches.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import fi.lordazo.ui.compose.screens.apartments.search.form.keyword.KeywordChipUiModel
import androidx.annotation.StringRes
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.BuildingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale.ComingItemsForSaleUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.NewDevelopmentUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeatureUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.fields.ApartmentSearchFormField
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.LotOwnershipUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.online.offer.OnlineOfferUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.room.RoomCountUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.ShoreUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.type.ShoreTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings.ToriListingsUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vendor.VendorTypeUiModel
import fi.lordazo.ui.util.text.TextValueUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * With no arguments this describes an empty selling search for apartments: all range texts are
 * empty strings, all sets are empty, newDevelopment and onlineOffer are null, bedCount is -1, and
 * both toggles and the bottom bar start in their default states. Range bounds stay as raw strings,
 * so a value such as "120000" is kept exactly as typed, and any check against the other bound
 * lives in the matching errors property. Sets rather than lists drop duplicate choices, so picking
 * the same room count twice leaves one entry. The kotlinx immutable collection types let Compose
 * treat these properties as stable.
 */
data class ApartmentSearchFormCombinedUiModel(
    @StringRes val titleRes: Int = R.string.apartment_search_form_screen_title,
    val searchButtonTitle: TextValueUiModel = TextValueUiModel(R.string.apartment_search_form_search_button_title),
    val fields: ImmutableList<ApartmentSearchFormField> = persistentListOf(),
    val searchType: SearchTypeUiModel = SearchTypeUiModel.Sell,
    val listingType: ListingTypeUiModel = ListingTypeUiModel.Apartment,
    val minPrice: String = "",
    val maxPrice: String = "",
    val priceErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val minRent: String = "",
    val maxRent: String = "",
    val rentErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val minArea: String = "",
    val maxArea: String = "",
    val areaErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val minLotArea: String = "",
    val maxLotArea: String = "",
    val lotAreaErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val lotSizeInM2: Boolean = true,
    val minConstructionYear: String = "",
    val maxConstructionYear: String = "",
    val constructionYearErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val minPropertyLotArea: String = "",
    val maxPropertyLotArea: String = "",
    val propertyLotAreaErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val buildingTypes: ImmutableSet<BuildingTypeUiModel> = persistentSetOf(),
    val vacationHouseTypes: ImmutableSet<VacationHouseTypeUiModel> = persistentSetOf(),
    val lotTypes: ImmutableSet<LotTypeUiModel> = persistentSetOf(),
    val currentKeywordText: String = "",
    val newDevelopment: NewDevelopmentUiModel? = null,
    val keywords: ImmutableSet<KeywordChipUiModel> = persistentSetOf(),
    val roomCount: ImmutableSet<RoomCountUiModel> = persistentSetOf(),
    val features: ImmutableSet<FeatureUiModel> = persistentSetOf(),
    val habitations: ImmutableSet<HabitationUiModel> = persistentSetOf(),
    val conditionTypes: ImmutableSet<ConditionTypeUiModel> = persistentSetOf(),
    val vendorTypes: ImmutableSet<VendorTypeUiModel> = persistentSetOf(),
    val lotOwnerships: ImmutableSet<LotOwnershipUiModel> = persistentSetOf(),
    val shores: ImmutableSet<ShoreUiModel> = persistentSetOf(),
    val shoreTypes: ImmutableSet<ShoreTypeUiModel> = persistentSetOf(),
    val onlineOffer: OnlineOfferUiModel? = null,
    // -1 means the bed count does not matter
    val bedCount: Int = -1,
    val petsAllowed: Boolean = false,
    val comingItemsForSale: ComingItemsForSaleUiModel = ComingItemsForSaleUiModel.DoesNotMatter,
    val toriListing: ToriListingsUiModel = ToriListingsUiModel.DoesNotMatter,
    val tags: ApartmentSearchFormTagsUiModel = ApartmentSearchFormTagsUiModel(),
    val bottomBarEnabled: Boolean = true
)
