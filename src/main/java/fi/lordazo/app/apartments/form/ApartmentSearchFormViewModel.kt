/*
 * Backs the apartment search form screen by turning the shared search parameters and locally held
 * UI state (validation errors, keyword text, search button title) into one combined UI model.
 * ApartmentSearchParamsState supplies params, and combine joins them with viewStateFlow. It maps
 * each domain enum to its UI enum by ordinal, picks the visible field list from search and listing
 * type, and builds per-section tags. Each params emission also restarts a 300 ms count job that
 * writes a new button title into viewStateFlow and SavedStateHandle, which reruns the combine.
 * One-shot navigation goes through viewActionFlow, and a save attempted while logged out is parked
 * in SaveSearchActionHandler until validatePendingActions runs after login; two helpers at the end
 * convert form text to Int and back, with -1 meaning empty.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.apartments.form.count.ApartmentSearchCountUseCase
import fi.lordazo.app.apartments.form.util.RequiredApartmentSearchFormFieldsResolver
import fi.lordazo.app.apartments.form.util.provider.SearchButtonTitleProvider
import fi.lordazo.app.apartments.form.util.provider.SelectedFeaturesProvider
import fi.lordazo.app.apartments.form.util.validator.GetValidatedFormFieldsStateUseCase
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.saved.searches.action.SaveSearchActionHandler
import fi.lordazo.base.extensions.toMutableStateFlow
import fi.lordazo.domain.analytics.event.senders.search.form.ApartmentSearchFormEventSender
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.search.form.SearchFieldSection
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormTagsUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction
import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.BuildingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.NewDevelopmentUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeatureUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.fields.ApartmentSearchFormField
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.keyword.KeywordChipUiModel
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
import fi.lordazo.ui.mapper.apartments.search.form.SearchFormSectionTagsCreator
import fi.lordazo.ui.mapper.apartments.search.form.toComingItemsForSaleUiModel
import fi.lordazo.ui.mapper.apartments.search.form.toListingTypeUiModel
import fi.lordazo.ui.mapper.apartments.search.form.toParamString
import fi.lordazo.ui.util.text.TextValueUiModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this with every dependency kept as a public property. The injected dispatcher is
 * used only by the debounced count job, so a test can pass its own dispatcher to control the 300
 * ms delay.
 */
@HiltViewModel
class ApartmentSearchFormViewModel @Inject constructor(
    val apartmentSearchCountUseCase: ApartmentSearchCountUseCase,
    val searchParamsState: ApartmentSearchParamsState,
    val requiredApartmentSearchFormFieldsResolver: RequiredApartmentSearchFormFieldsResolver,
    val validatedFormFieldsStateUseCase: GetValidatedFormFieldsStateUseCase,
    val searchButtonTitleProvider: SearchButtonTitleProvider,
    val selectedFeaturesProvider: SelectedFeaturesProvider,
    val loginStateProvider: LoginStateProvider,
    val saveSearchActionHandler: SaveSearchActionHandler,
    val savedStateHandle: SavedStateHandle,
    val listConfigState: ApartmentListConfigState,
    val eventSender: ApartmentSearchFormEventSender,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds the local part of the screen state: errors, keyword input and button title. It starts
     * from the model last stored under VIEW_STATE_KEY, or a default model when none is stored. In
     * this class it is written back to the handle only after a changed count title.
     */
    val viewStateFlow = MutableStateFlow(
        savedStateHandle.get<ApartmentSearchFormUiModel>(VIEW_STATE_KEY) ?: ApartmentSearchFormUiModel()
    )

    // view state have multiple sources (selected search params and errors)
    // we combine that sources to one view state for easier consumption
    private val mutableCombinedViewStateFlow =
        combine(searchParamsState.paramsFlow, viewStateFlow) { params, state ->
            //
            // determine what fields should be shown based on current search and listing type
            //
            val currentSearchType = when (searchParamsState.currentParams().searchType.ordinal) {
                0 -> SearchTypeUiModel.Sell
                1 -> SearchTypeUiModel.Rent
                else -> throw NoWhenBranchMatchedException()
            }
            // The mapped listing type is matched by ordinal in the field lists below: 0, 1 and 2
            // each select a fixed list, and anything else throws.
            val currentListingType = searchParamsState.currentParams().listingType.toListingTypeUiModel()
            // listing types are matched by declaration order
            val fields = when (currentSearchType) {
                // Sell lists, handed to the UI model in this order. Ordinal 0 gets the widest set,
                // and it is the only list with Habitation, OnlineOffer and ComingItemsForSale.
                SearchTypeUiModel.Sell -> when (currentListingType.ordinal) {
                    0 -> persistentListOf(
                        ApartmentSearchFormField.SearchType,
                        ApartmentSearchFormField.ListingType,
                        ApartmentSearchFormField.Location,
                        ApartmentSearchFormField.Price,
                        ApartmentSearchFormField.Area,
                        ApartmentSearchFormField.ApartmentType,
                        ApartmentSearchFormField.RoomCount,
                        ApartmentSearchFormField.Habitation,
                        ApartmentSearchFormField.KeywordSearch,
                        ApartmentSearchFormField.Features,
                        ApartmentSearchFormField.Shore,
                        ApartmentSearchFormField.Condition,
                        ApartmentSearchFormField.Vendor,
                        ApartmentSearchFormField.OnlineOffer,
                        ApartmentSearchFormField.ComingItemsForSale,
                        ApartmentSearchFormField.ToriListing,
                        ApartmentSearchFormField.ConstructionYear,
                        ApartmentSearchFormField.Lot,
                        ApartmentSearchFormField.SearchById,
                        ApartmentSearchFormField.Clear
                    )

                    // Sell with listing ordinal 1 swaps ApartmentType for ApartmentTypeVacation
                    // and adds ShoreType. It leaves out Habitation, Vendor, OnlineOffer,
                    // ComingItemsForSale and ConstructionYear.
                    1 -> persistentListOf(
                        ApartmentSearchFormField.SearchType,
                        ApartmentSearchFormField.ListingType,
                        ApartmentSearchFormField.Location,
                        ApartmentSearchFormField.Price,
                        ApartmentSearchFormField.Area,
                        ApartmentSearchFormField.ApartmentTypeVacation,
                        ApartmentSearchFormField.RoomCount,
                        ApartmentSearchFormField.KeywordSearch,
                        ApartmentSearchFormField.Features,
                        ApartmentSearchFormField.Shore,
                        ApartmentSearchFormField.ShoreType,
                        ApartmentSearchFormField.Condition,
                        ApartmentSearchFormField.Lot,
                        ApartmentSearchFormField.ToriListing,
                        ApartmentSearchFormField.SearchById,
                        ApartmentSearchFormField.Clear
                    )

                    // Sell with listing ordinal 2 uses LotArea and LotType in place of Area and
                    // apartment types, and has no RoomCount, Features or Condition.
                    2 -> persistentListOf(
                        ApartmentSearchFormField.SearchType,
                        ApartmentSearchFormField.ListingType,
                        ApartmentSearchFormField.Location,
                        ApartmentSearchFormField.Price,
                        ApartmentSearchFormField.LotArea,
                        ApartmentSearchFormField.LotType,
                        ApartmentSearchFormField.KeywordSearch,
                        ApartmentSearchFormField.Shore,
                        ApartmentSearchFormField.ToriListing,
                        ApartmentSearchFormField.SearchById,
                        ApartmentSearchFormField.Clear
                    )

                    else -> throw NoWhenBranchMatchedException()
                }

                // Rent lists. Both non-empty ones include PetsAllowed and leave out the sell-only
                // Price field.
                SearchTypeUiModel.Rent -> when (currentListingType.ordinal) {
                    // Rent with listing ordinal 0 shows RentPrice where sell shows Price, and
                    // keeps Vendor and ConstructionYear.
                    0 -> persistentListOf(
                        ApartmentSearchFormField.SearchType,
                        ApartmentSearchFormField.ListingType,
                        ApartmentSearchFormField.Location,
                        ApartmentSearchFormField.RentPrice,
                        ApartmentSearchFormField.Area,
                        ApartmentSearchFormField.ApartmentType,
                        ApartmentSearchFormField.RoomCount,
                        ApartmentSearchFormField.KeywordSearch,
                        ApartmentSearchFormField.Features,
                        ApartmentSearchFormField.Shore,
                        ApartmentSearchFormField.Condition,
                        ApartmentSearchFormField.Vendor,
                        ApartmentSearchFormField.ConstructionYear,
                        ApartmentSearchFormField.PetsAllowed,
                        ApartmentSearchFormField.ToriListing,
                        ApartmentSearchFormField.SearchById,
                        ApartmentSearchFormField.Clear,
                    )

                    // Rent with listing ordinal 1 has no price field at all. It is the only list
                    // with BedCount.
                    1 -> persistentListOf(
                        ApartmentSearchFormField.SearchType,
                        ApartmentSearchFormField.ListingType,
                        ApartmentSearchFormField.Location,
                        ApartmentSearchFormField.Area,
                        ApartmentSearchFormField.ApartmentTypeVacation,
                        ApartmentSearchFormField.RoomCount,
                        ApartmentSearchFormField.BedCount,
                        ApartmentSearchFormField.KeywordSearch,
                        ApartmentSearchFormField.Features,
                        ApartmentSearchFormField.Condition,
                        ApartmentSearchFormField.PetsAllowed,
                        ApartmentSearchFormField.ToriListing,
                        ApartmentSearchFormField.SearchById,
                        ApartmentSearchFormField.Clear,
                    )

                    // Rent with listing ordinal 2 yields an empty list, so the model carries no
                    // fields, not even SearchType or Clear.
                    2 -> persistentListOf()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The single model the screen consumes is rebuilt on every emission of either source.
            // A title change in viewStateFlow therefore also recreates every mapped set and tag
            // list.
            ApartmentSearchFormCombinedUiModel(
                // string resource ids, chosen by search type and listing type order
                titleRes = when (params.searchType.ordinal) {
                    0 -> when (params.listingType.ordinal) {
                        0 -> 2131886165
                        1 -> 2131886954
                        2 -> 2131886167
                        else -> throw NoWhenBranchMatchedException()
                    }

                    1 -> when (params.listingType.ordinal) {
                        0 -> 2131886166
                        1 -> 2131886954
                        2 -> 2131886165
                        else -> throw NoWhenBranchMatchedException()
                    }

                    else -> throw NoWhenBranchMatchedException()
                },
                searchButtonTitle = state.searchButtonTitle,
                fields = fields,
                searchType = when (params.searchType.ordinal) {
                    0 -> SearchTypeUiModel.Sell
                    1 -> SearchTypeUiModel.Rent
                    else -> throw NoWhenBranchMatchedException()
                },
                listingType = params.listingType.toListingTypeUiModel(),
                //
                // binding values to ui models (based on current params values)
                // domain enum values are mapped by declaration order
                //
                minPrice = params.minPrice.toParamString(),
                maxPrice = params.maxPrice.toParamString(),
                priceErrors = state.priceErrors,
                minRent = params.minRent.toParamString(),
                maxRent = params.maxRent.toParamString(),
                rentErrors = state.rentErrors,
                minArea = params.minSize.toParamString(),
                maxArea = params.maxSize.toParamString(),
                areaErrors = state.areaErrors,
                minLotArea = params.minLotSize.toParamString(),
                maxLotArea = params.maxLotSize.toParamString(),
                lotAreaErrors = state.lotAreaErrors,
                lotSizeInM2 = params.lotSizeInM2,
                minConstructionYear = params.minConstructionYear.toParamString(),
                maxConstructionYear = params.maxConstructionYear.toParamString(),
                constructionYearErrors = state.constructionYearErrors,
                minPropertyLotArea = params.minLotSize.toParamString(),
                maxPropertyLotArea = params.maxLotSize.toParamString(),
                propertyLotAreaErrors = state.propertyLotAreaErrors,
                buildingTypes = params.buildingTypes
                    .map { buildingType ->
                        when (buildingType.ordinal) {
                            0 -> BuildingTypeUiModel.BlockOfFlats
                            1 -> BuildingTypeUiModel.RowHouse
                            2 -> BuildingTypeUiModel.House
                            3 -> BuildingTypeUiModel.SemiDetached
                            4 -> BuildingTypeUiModel.WoodenHouse
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                vacationHouseTypes = params.vacationHouseTypes
                    .map { vacationHouseType ->
                        when (vacationHouseType.ordinal) {
                            // Ordinals 0 to 2 map to Building, TimeShare and Apartment; mapping
                            // into a set drops repeated values.
                            0 -> VacationHouseTypeUiModel.Building
                            1 -> VacationHouseTypeUiModel.TimeShare
                            2 -> VacationHouseTypeUiModel.Apartment
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                lotTypes = params.lotTypes
                    .map { lotType ->
                        when (lotType.ordinal) {
                            // Four lot type ordinals, 0 to 3, map in order; a fifth domain
                            // constant would throw here.
                            0 -> LotTypeUiModel.Private
                            1 -> LotTypeUiModel.Leisure
                            2 -> LotTypeUiModel.Row
                            3 -> LotTypeUiModel.Lot
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                currentKeywordText = state.currentKeywordText,
                newDevelopment = when (params.newDevelopment.ordinal) {
                    0 -> NewDevelopmentUiModel.OnlyNewDevelopment
                    1 -> NewDevelopmentUiModel.NoNewDevelopment
                    2 -> null
                    else -> throw NoWhenBranchMatchedException()
                },
                keywords = params.keywords
                    .map { keywordValue -> KeywordChipUiModel(TextValueUiModel(keywordValue)) }
                    .toImmutableSet(),
                roomCount = params.roomCounts
                    .map { roomCount ->
                        when (roomCount.ordinal) {
                            // Seven ordinals map in order, with ordinal 6 becoming SevenPlus; a
                            // domain room count beyond ordinal 6 throws.
                            0 -> RoomCountUiModel.One
                            1 -> RoomCountUiModel.Two
                            2 -> RoomCountUiModel.Three
                            3 -> RoomCountUiModel.Four
                            4 -> RoomCountUiModel.Five
                            5 -> RoomCountUiModel.Six
                            6 -> RoomCountUiModel.SevenPlus
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                features = params.features
                    .map { feature ->
                        when (feature.ordinal) {
                            // Eleven feature ordinals, 0 to 10, map one to one; Furnished and
                            // NotFurnished are separate UI entries.
                            0 -> FeatureUiModel.Balcony
                            1 -> FeatureUiModel.Lift
                            2 -> FeatureUiModel.SaunaInApartment
                            3 -> FeatureUiModel.SaunaInBuilding
                            4 -> FeatureUiModel.Wc
                            5 -> FeatureUiModel.Shower
                            6 -> FeatureUiModel.Shore
                            7 -> FeatureUiModel.OnIsland
                            8 -> FeatureUiModel.InSkiResort
                            9 -> FeatureUiModel.Furnished
                            10 -> FeatureUiModel.NotFurnished
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                habitations = params.habitations
                    .map { habitation ->
                        when (habitation.ordinal) {
                            // Habitation ordinals 0 to 2 map in order, and the resulting set is
                            // bound only to habitations.
                            0 -> HabitationUiModel.Ownership
                            1 -> HabitationUiModel.RightOfOccupancy
                            2 -> HabitationUiModel.PartialOwnership
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                conditionTypes = params.conditions
                    .map { condition ->
                        when (condition.ordinal) {
                            // Condition ordinals 0 to 3 map from New to Tolerable in declaration
                            // order.
                            0 -> ConditionTypeUiModel.New
                            1 -> ConditionTypeUiModel.Good
                            2 -> ConditionTypeUiModel.Acceptable
                            3 -> ConditionTypeUiModel.Tolerable
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                vendorTypes = params.vendorTypes
                    .map { vendorType ->
                        when (vendorType.ordinal) {
                            // Vendor ordinals: 0 maps to Broker and 1 maps to Private.
                            0 -> VendorTypeUiModel.Broker
                            1 -> VendorTypeUiModel.Private
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                lotOwnerships = params.lotOwnerships
                    .map { lotOwnership ->
                        when (lotOwnership.ordinal) {
                            // Lot ownership ordinals 0 to 2 map to own, rented and optional lot in
                            // order.
                            0 -> LotOwnershipUiModel.OwnLot
                            1 -> LotOwnershipUiModel.RentedLot
                            2 -> LotOwnershipUiModel.OptionalLot
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                shores = params.shoreOwnershipTypes
                    .map { shoreOwnershipType ->
                        when (shoreOwnershipType.ordinal) {
                            // Shore ownership types map to ShoreUiModel, while shoreTypes below
                            // map to ShoreTypeUiModel. Both enums have NoShore at ordinal 0, but
                            // they are separate types bound to separate fields.
                            0 -> ShoreUiModel.NoShore
                            1 -> ShoreUiModel.OwnShore
                            2 -> ShoreUiModel.RightToUseShore
                            3 -> ShoreUiModel.RightForWaterArea
                            4 -> ShoreUiModel.Other
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                shoreTypes = params.shoreTypes
                    .map { shoreType ->
                        when (shoreType.ordinal) {
                            // Shore type ordinals 0 to 5 map in order, and ordinal 5 becomes
                            // Other.
                            0 -> ShoreTypeUiModel.NoShore
                            1 -> ShoreTypeUiModel.Lake
                            2 -> ShoreTypeUiModel.Sea
                            3 -> ShoreTypeUiModel.River
                            4 -> ShoreTypeUiModel.Pond
                            5 -> ShoreTypeUiModel.Other
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .toImmutableSet(),
                onlineOffer = when (params.onlineOffer.ordinal) {
                    // Same pattern as newDevelopment: ordinals 0 and 1 select an option, and
                    // ordinal 2 maps to null.
                    0 -> OnlineOfferUiModel.NoOnlineOffer
                    1 -> OnlineOfferUiModel.OnlyOnlineOffer
                    2 -> null
                    else -> throw NoWhenBranchMatchedException()
                },
                bedCount = params.bedCount,
                petsAllowed = params.petsAllowed,
                comingItemsForSale = params.comingItemsForSale.toComingItemsForSaleUiModel(),
                // only one value is supported
                toriListing = when (params.toriListings) {
                    null -> ToriListingsUiModel.DoesNotMatter // by default show tori and different listings
                    else -> ToriListingsUiModel.OnlyToriListings // only tori listings
                },
                tags = ApartmentSearchFormTagsUiModel(
                    keywordTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.KeywordSearch
                    ),
                    featuresTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.Features
                    ),
                    conditionTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.Condition
                    ),
                    constructionYearTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.Year
                    ),
                    lotTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.Lot
                    ),
                    shoreTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.ShoreOwnershipType
                    ),
                    shoreTypeTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.ShoreType
                    ),
                    onlineOfferTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.OnlineOffer,
                    ),
                    vendorTags = setOf(
                        // combine both sale and rent search types
                        SearchFormSectionTagsCreator.createSectionTags(
                            params = params,
                            section = SearchFieldSection.VendorSell
                        ),
                        SearchFormSectionTagsCreator.createSectionTags(
                            params = params,
                            section = SearchFieldSection.VendorRent
                        )
                    ).flatten().toImmutableSet(),
                    bedCountTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.BedCount
                    ),
                    toriListingsTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.ToriListing
                    ),
                    comingItemsForSaleTags = SearchFormSectionTagsCreator.createSectionTags(
                        params = params,
                        section = SearchFieldSection.ComingItemsForSale
                    )
                ),
                bottomBarEnabled = state.hasNoErrors()
            )
        }.toMutableStateFlow(
            scope = viewModelScope,
            initialValue = ApartmentSearchFormCombinedUiModel()
        )

    /**
     * Read-only view of the combined state, exposed to the screen.
     */
    val combinedViewStateFlow: StateFlow<ApartmentSearchFormCombinedUiModel> =
        mutableCombinedViewStateFlow.asStateFlow()

    var isFirstLoad = false
    /**
     * This class only reads it, passing it to createTitle as the isFirstLoad argument on every
     * count.
     */
    var isLoaded = false
    var searchParams: ApartmentSearchParams? = null
    /**
     * Holds the pending debounced count, so the next params change can cancel it before it
     * fetches.
     */
    private var searchCountJob: Job? = null

    /**
     * Holds the latest one-shot action. As a StateFlow, it emits nothing when set to a value equal
     * to the current one, so the screen must reset it to null through onViewActionHandled before
     * the same action can fire again.
     */
    val viewActionFlow = MutableStateFlow<ApartmentSearchFormViewAction?>(null)
    /**
     * Read-only view of the pending action, for the screen to collect.
     */
    val viewActions = viewActionFlow.asStateFlow()

    /**
     * Every params emission restarts the debounced count. The collection lasts as long as
     * viewModelScope.
     */
    init {
        viewModelScope.launch {
            searchParamsState.paramsFlow.collect {
                updateSearchResultsCount()
            }
        }
    }

    /**
     * Recomputes the search button title from the result count for currentParams() and stores it
     * in viewStateFlow, which reruns the combined state. Params are read when the job runs, so the
     * count uses the params current after the delay, not the emission that started the job.
     */
    private fun updateSearchResultsCount() {
        // Debounce example: changes at 0, 100 and 200 ms each cancel the job before them. Only the
        // last job survives its delay, so the count is fetched once, about 500 ms after the first
        // change. A cancelled job stops at delay, before any count call.
        searchCountJob?.cancel()
        searchCountJob = viewModelScope.launch(dispatcher) {
            // debounce user selections
            delay(300)
            // The candidate state is built first so it can be compared with the current one.
            // hasNoErrors is read from the current state, so the title reflects the errors present
            // when the job runs.
            val expectedState = viewStateFlow.value.copy(
                searchButtonTitle = searchButtonTitleProvider.createTitle(
                    count = apartmentSearchCountUseCase.count(
                        params = searchParamsState.currentParams()
                    ),
                    isFirstLoad = isLoaded,
                    hasNoErrors = viewStateFlow.value.hasNoErrors()
                )
            )

            when {
                // When the rebuilt title equals the current one, nothing is written to
                // viewStateFlow or to the saved state handle.
                viewStateFlow.value == expectedState -> return@launch
                else -> {
                    // update can rerun its lambda if another writer changes the flow at the same
                    // time. The stored title is rebuilt inside it from a fresh count, and the
                    // state is then saved so the constructor restores the latest title.
                    viewStateFlow.update { state ->
                        state.copy(
                            searchButtonTitle = searchButtonTitleProvider.createTitle(
                                count = apartmentSearchCountUseCase.count(
                                    params = searchParamsState.currentParams()
                                ),
                                isFirstLoad = isLoaded,
                                hasNoErrors = viewStateFlow.value.hasNoErrors()
                            )
                        )
                    }
                    // persist the view state in the saved state handle
                    savedStateHandle[VIEW_STATE_KEY] = viewStateFlow.value
                }
            }
        }
    }

    /**
     * Marks the current view action as handled, so a recomposition does not repeat it.
     */
    fun onViewActionHandled() {
        viewActionFlow.value = null
    }

    /**
     * Runs in viewModelScope, and the chosen action reaches the screen only through
     * viewActionFlow.
     */
    fun onSaveSearchFormClick() {
        viewModelScope.launch {
            // logged in users go to the save search screen, others see the login wall
            if (loginStateProvider.isLoggedIn()) {
                viewActionFlow.value = ApartmentSearchFormViewAction.ShowSaveSearchScreen
            } else {
                // remember the save search action to handle it after login
                saveSearchActionHandler.pendingAction = Unit
                // The pending marker is set before the login wall is shown, so
                // validatePendingActions can find it once the user has logged in.
                viewActionFlow.value = ApartmentSearchFormViewAction.ShowLoggingWall
            }
        }
    }

    /**
     * Acts only when both a marker exists and the user is logged in. If the user is still logged
     * out, the marker stays in place for a later call.
     */
    fun validatePendingActions() {
        // A save marked before login is handled once, after the user has logged in.
        if (saveSearchActionHandler.pendingAction != null && loginStateProvider.isLoggedIn()) {
            // The marker is cleared before launching, so a second call right after finds null and
            // does not show the save screen twice.
            saveSearchActionHandler.pendingAction = null
            viewModelScope.launch {
                viewActionFlow.value = ApartmentSearchFormViewAction.ShowSaveSearchScreen
            }
        }
    }

    companion object {
        /**
         * Key under which viewStateFlow's model is saved after a title change and read back at
         * construction.
         */
        private const val VIEW_STATE_KEY = "viewState"
    }
}

/**
 * Uses -1 for empty, non-numeric, negative or Int-overflowing text. For example, "12" gives 12,
 * while "-5", "abc", "" and "99999999999" all give -1.
 */
internal fun String.parseIntOrNegative(): Int =
    toIntOrNull()?.takeIf { number -> number >= 0 } ?: -1

/**
 * Inverse of parseIntOrNegative for display: 5 gives "5", and -1 or any other negative gives an
 * empty string. Invalid text parsed and then shown again therefore ends up as an empty field.
 */
internal fun Int.toStringOrEmpty(): String {
    return this.takeIf { number -> number >= 0 }?.toString() ?: ""
}
