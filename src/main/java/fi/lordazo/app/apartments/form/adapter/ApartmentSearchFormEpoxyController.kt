/*
 * Builds the apartment search form as a list of Epoxy models. On every buildModels pass it reads
 * the search parameters and limits from store.state.form. It also uses UI state kept only in this
 * controller: the typed texts, which fields have focus, which sections are collapsed and the lot
 * size unit. The list order is fixed: search type, location field, location suggestions or
 * previous locations, selected locations, one block per section from sectionsFor, then the
 * ID-search and clear rows. Input goes out either to ApartmentSearchListener or as actions passed
 * to store.b, and changes to local state call requestModelBuild so the list is built again.
 */
package fi.lordazo.app.apartments.form.adapter

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import fi.lordazo.app.R
import fi.lordazo.app.apartments.form.adapter.models.BedCountModel
import fi.lordazo.app.apartments.form.adapter.models.DoubleRangeSliderModel
import fi.lordazo.app.apartments.form.adapter.models.IdSearchTitleModel
import fi.lordazo.app.apartments.form.adapter.models.ListingTypeModel
import fi.lordazo.app.apartments.form.adapter.models.LotSizeSliderModel
import fi.lordazo.app.apartments.form.adapter.models.MyLocationModel
import fi.lordazo.app.apartments.form.adapter.models.RoomCountSegmentsModel
import fi.lordazo.app.apartments.form.adapter.models.SearchFieldModel
import fi.lordazo.app.apartments.form.adapter.models.SearchTypeModel
import fi.lordazo.app.apartments.form.adapter.models.SectionHeaderModel
import fi.lordazo.app.apartments.form.adapter.models.SelectableListModel
import fi.lordazo.app.apartments.form.adapter.models.SuggestionRowModel
import fi.lordazo.app.apartments.form.adapter.models.TitleTagsModel
import fi.lordazo.app.apartments.form.adapter.models.ClearSearchModel
import fi.lordazo.app.apartments.form.adapter.models.CollapsibleTitleModel
import fi.lordazo.app.apartments.form.adapter.models.YearRangeSliderModel
import fi.lordazo.app.search.results.apartments.tags.findTags
import fi.lordazo.text.labels.buildingtype.BuildingTypeFormatter
import fi.lordazo.text.labels.condition.ConditionFormatter
import fi.lordazo.text.labels.development.DevelopmentFormatter
import fi.lordazo.text.labels.feature.FeatureFormatter
import fi.lordazo.text.labels.feature.RentableFeatureFormatter
import fi.lordazo.text.labels.habitation.HabitationFormatter
import fi.lordazo.text.labels.lot.ownership.LotOwnershipFormatter
import fi.lordazo.text.labels.lot.type.LotTypeFormatter
import fi.lordazo.text.labels.offer.online.OnlineOfferFormatter
import fi.lordazo.text.labels.shore.ShoreFormatter
import fi.lordazo.text.labels.shore.ShoreTypeFormatter
import fi.lordazo.text.labels.rental.vacationhome.VacationHomeTypeFormatter
import fi.lordazo.text.labels.vendor.VendorFormatter
import fi.lordazo.model.BuildingType
import fi.lordazo.model.Condition
import fi.lordazo.model.Development
import fi.lordazo.model.Feature
import fi.lordazo.model.Habitation
import fi.lordazo.model.LotOwnership
import fi.lordazo.model.LotType
import fi.lordazo.model.OnlineOffer
import fi.lordazo.model.RentableVacationHomeFeature
import fi.lordazo.model.Shore
import fi.lordazo.model.ShoreType
import fi.lordazo.model.Tag
import fi.lordazo.model.VacationHomeType
import fi.lordazo.model.Vendor
import fi.lordazo.reducer.ApartmentSearchParams
import fi.lordazo.reducer.LocationSearchItem
import fi.lordazo.reducer.SearchFieldSection
import fi.lordazo.reducer.SearchFieldSection.*
import fi.lordazo.reducer.sectionsFor
import fi.lordazo.reducer.actions.ClearLocationSearchAction
import fi.lordazo.reducer.actions.RemoveKeywordAction
import fi.lordazo.reducer.actions.SelectLocationAction
import fi.lordazo.reducer.actions.SetLocationSearchActiveAction
import fi.lordazo.reducer.actions.SetLotMaxSizeAction
import fi.lordazo.reducer.actions.SetLotMinSizeAction
import fi.lordazo.reducer.actions.SetSearchBoundsAction
import fi.lordazo.state.app.AnalyticsEventSource
import fi.lordazo.common.models.SwitchModel
import fi.lordazo.util.GeoUtils
import fi.lordazo.ui.view.DoubleSeekBar
import l.g.c
import java.util.HashMap

/**
 * Holds no search parameters of its own; each build reads them fresh from the store, so the views
 * only show new state after requestModelBuild runs. Input the form does not turn into store
 * actions goes to listener, and dataProvider supplies the current location search results.
 */
class ApartmentSearchFormEpoxyController(private val context: Context, private val store: c<AnalyticsEventSource>, private val listener: ApartmentSearchListener, private val dataProvider: SearchFormDataProvider) : EpoxyController() {
    /**
     * True shows the lot size slider in square meters, false in hectares; it starts true for each
     * new controller, while the stored lot values are in square meters either way.
     */
    private var lotSizeSliderIsInM2 = true
    /**
     * Setting this notifies the listener and rebuilds, so location suggestions appear or
     * disappear. When it turns true the listener scrolls to position 1, which is the search field,
     * because buildModels always adds the search type row first at position 0.
     */
    var isSearchFieldActive: Boolean = false
        set(value) {
            field = value
            if (field) {
                listener.scrollTo(1)
            }
            listener.onActiveChanged(field)
            requestModelBuild()
        }

    /**
     * Whether the keyword field in the KEYWORDS section has focus; previous keyword suggestions
     * are shown only while it is true.
     */
    private var keywordFieldActive = false
    /**
     * Rebuilds on change because the my-location row is added only while this is true.
     */
    var isLocationAvailable: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Read only when the my-location row is clicked, so setting it does not trigger a rebuild;
     * while it is null that click does nothing.
     */
    var lastLocation: LatLng? = null

    companion object {
        /**
         * A numeric id lets the keyword field be found again among the adapter's models by
         * comparing model.id() with this value when the field gains focus.
         */
        private const val KEYWORDS_GROUP_ID = 34535343L
    }

    /**
     * Maps every SearchFieldSection to whether it is collapsed. Each value is filled with false up
     * front, so all sections start expanded and the !! lookups in addSearchFieldSection always
     * find a key.
     */
    private val collapsedFields: HashMap<SearchFieldSection, Boolean> by lazy {
        HashMap<SearchFieldSection, Boolean>(SearchFieldSection.values().size).apply {
            SearchFieldSection.values().forEach { put(it, false) }
        }
    }

    /**
     * Kept across rebuilds so the search field is bound again with the text typed so far; its
     * length also decides whether location results replace previous locations.
     */
    var currentSearchFieldText = ""
    /**
     * Text of the keyword field, kept across rebuilds in the same way as currentSearchFieldText.
     */
    private var keywordFieldText = ""

    /**
     * Reads the form once per pass. Handlers created here capture this pass's params, so they act
     * on the state as it was when the list was built.
     */
    override fun buildModels() {
        val searchForm = store.state.form
        val params = searchForm.searchParams

        SearchTypeModel().apply {
            id("searchType")
            selectedType(params.searchType)
            onSearchTypeChanged { type -> listener.onSearchTypeChanged(type) }
        }.also { add(it) }

        SearchFieldModel().apply {
            id("searchField")
            hint(context.getString(R.string.search_field_placeholder))
            onTextChanged { text ->
                currentSearchFieldText = text
                listener.onSearchTextChanged(text)
                // Rebuilds so the suggestion rows follow the new text, which was stored just
                // before.
                requestModelBuild()
            }
            // Assigning here runs the isSearchFieldActive setter, which also scrolls, notifies the
            // listener and rebuilds.
            onActiveChanged { active ->
                isSearchFieldActive = active
            }
            text(currentSearchFieldText)
            // The location field does not take focus when bound, unlike the keyword field, which
            // passes true.
            focusOnBind(false)
            onClear { text ->
                currentSearchFieldText = ""
                // The listener gets the text as it was before clearing; the stored text is reset
                // first so a later rebuild binds an empty field.
                listener.onSearchFieldCleared(text)
            }
            active(isSearchFieldActive)

        }.also { add(it) }

        // Both lists are fetched on every pass: previousLocations depends on params, while
        // locationResults comes from dataProvider.
        val previousLocations = listener.previousLocations(params)
        val locationResults = dataProvider.locationResults()

        // The my-location row is offered only while the location field is active, the device
        // location is available and there are no location results, so it gives way as soon as
        // matches arrive.
        if (isSearchFieldActive && isLocationAvailable && locationResults.isEmpty()) {
            MyLocationModel().apply {
                id("myLocationField")
                onClick {
                    // Without a known location the click is ignored and no bounds are sent.
                    val myLocation = lastLocation ?: return@onClick

                    // Builds a box around the current location with GeoUtils.bounds; its
                    // south-west and north-east corners become the search bounds below.
                    val coordinatesBounds: LatLngBounds = GeoUtils.bounds(myLocation, 30_000.0)
                    val southWest = coordinatesBounds.southwest
                    val northEast = coordinatesBounds.northeast
                    // Three actions go out in order: the bounds, turning location search on, and
                    // clearing the location search. The onClear of the locations list further down
                    // sends the matching reset with zero bounds and false.
                    store.b(SetSearchBoundsAction(
                            southWest.latitude,
                            southWest.longitude,
                            northEast.latitude,
                            northEast.longitude
                    ))
                    store.b(SetLocationSearchActiveAction(true))
                    store.b(ClearLocationSearchAction)

                    // The listener hears of the click only after the actions have been handed to
                    // the store.
                    listener.onMyLocationClicked()
                }
                // Inside this branch locationResults is always empty, so the divider shows exactly
                // when there are no previous locations either.
                showDivider(locationResults.isEmpty() && previousLocations.isEmpty())
            }.also { add(it) }
        }

        if (isSearchFieldActive) {
            // Results replace previous locations only once at least two characters are typed and
            // results exist; with one character typed, previous locations are still listed.
            if (currentSearchFieldText.length > 1 && !locationResults.isEmpty()) {
                // At most five results are shown. Indices and the lastItem flag refer to this
                // trimmed list: with eight results, the fifth row is the last item.
                val shownResults = locationResults.take(5)
                shownResults
                        .forEachIndexed { index, result ->
                            SuggestionRowModel().apply {
                                // The prefix keeps these ids apart from the previous-location
                                // rows, which use the raw result id.
                                id("locationresult_${result.id}")
                                text(result.name)
                                onClick(LocationSearchClickListener(result,
                                        index, this@ApartmentSearchFormEpoxyController, shownResults))

                                lastItem(index == shownResults.size - 1)
                            }.also {
                                add(it)
                            }
                        }
            } else {
                // The header is skipped for an empty list so no empty section appears.
                if (!previousLocations.isEmpty()) {
                    SectionHeaderModel().apply {
                        id("previousLocationsTitle")
                    }.also { add(it) }
                }
                // Previous locations are listed whenever fewer than two characters are typed or no
                // results came back.
                previousLocations.forEachIndexed { index, result ->
                    SuggestionRowModel().apply {
                        id(result.id)
                        text(result.name)
                        onClick(ResultClickListener(result,
                                index, this@ApartmentSearchFormEpoxyController, previousLocations))
                        lastItem(index == previousLocations.size - 1)
                    }.also {
                        add(it)
                    }
                }
            }
        }

        // Selected locations are added on every pass, whether or not the location field is active.
        SelectableListModel().apply {
            id("locations")
            selected(params.locations)
            // Items are expected to be LocationSearchItem, and the cast throws for any other type;
            // only the id is passed on in SelectLocationAction.
            onSelect { item ->
                val id = (item as LocationSearchItem).id
                store.b(SelectLocationAction(id))
            }
            // Whether several locations can be selected at once comes from params.
            multiSelect(params.multiSelect)
            onClear {
                // Zero for all four coordinates undoes the bounds set by the my-location row;
                // location search is then turned off and cleared, mirroring that row's three
                // actions.
                store.b(SetSearchBoundsAction(0.0, 0.0, 0.0, 0.0))
                store.b(SetLocationSearchActiveAction(false))
                store.b(ClearLocationSearchAction)
            }
        }.also {
            add(it)
        }

        // sectionsFor decides which sections appear, and in which order, for the current params;
        // each one gets a title row and, unless collapsed, its controls.
        for (section in sectionsFor(params)) {
            addSearchFieldSection(section, params)
        }

        // The ID search and clear rows always close the list, after every section.
        IdSearchTitleModel().apply {
            id("title_idsearch")
            title(context.getString(R.string.idsearch))
            onClick { listener.onIdSearchClicked() }
        }.also { add(it) }

        ClearSearchModel().apply {
            id("clearSearchFormItem")
            onClick { listener.onClearSearchClicked() }
        }.also { add(it) }
    }

    private fun addSearchFieldSection(section: SearchFieldSection, params: ApartmentSearchParams) {
        // Read before the title row is added so the toggle callback can report the state from
        // before the click.
        val collapsed = collapsedFields[section]!!
        addTitleRow(getSearchSectionTitle(section),
                findTags(params, section),
                !collapsed) {
            // Flips the stored flag; the rebuild happens in addTitleRow's click handler after this
            // callback returns.
            collapsedFields[section] = !collapsedFields[section]!!
            // Passes the old value, so true means the section was collapsed and is now being
            // expanded.
            listener.onSectionToggled(section, collapsed)
        }

        // A collapsed section shows only its title or tags row, with none of its controls.
        if (collapsed) return
        when (section) {
            // Both listing type sections use the same model and id, differing only in the rental
            // flag.
            SearchFieldSection.APARTMENT_TYPE_FOR_RENT -> this.apartmentListingType(params, true)
            SearchFieldSection.APARTMENT_TYPE_FOR_SALE -> this.apartmentListingType(params, false)
            SearchFieldSection.BUILDING_TYPE -> {
                // One switch per enum value. The id is built from the localized label, so ids stay
                // distinct only as long as the labels do.
                BuildingType.values().forEach { type ->
                    SwitchModel().apply {
                        id("aptTypeSwitch_${BuildingTypeFormatter.format(context, type)}")
                        title(BuildingTypeFormatter.format(context, type))
                        checked(params.buildingTypes.contains(type))
                        onCheckedChange(BuildingTypeFilter(type, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.VACATION_HOME_TYPE -> {
                // Same pattern as building types, checked against params.vacationHomeTypes.
                VacationHomeType.values().forEach { type ->
                    SwitchModel().apply {
                        id("vacationHomeTypeSwitch_${VacationHomeTypeFormatter.format(context, type)}")
                        title(VacationHomeTypeFormatter.format(context, type))
                        checked(params.vacationHomeTypes.contains(type))
                        onCheckedChange(VacationHomeTypeFilter(type, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.ROOM_COUNT -> {
                RoomCountSegmentsModel().apply {
                    id("roomcount_segments")
                    selectedRooms(params.roomCounts)
                    // Room counts go to the listener as the whole selected list, not as single
                    // toggles.
                    onSelectionChanged { list -> listener.onRoomCountsChanged(list) }
                }.also { add(it) }
            }
            SearchFieldSection.APARTMENT_SIZE -> {
                // Selected values come from params while the bound limits come from the form
                // state; minValue and maxValue give the slider its own range of 1 to 400 m² on a
                // linear scale.
                DoubleRangeSliderModel().apply {
                    id("size_fields")
                    selectedMin(params.minSize)
                    selectedMax(params.maxSize)
                    boundMin(store.state.form.minSizeLimit)
                    boundMax(store.state.form.maxSizeLimit)

                    onMinChanged(MinSizeSelectionReference(listener))
                    onMaxChanged(MaxSizeSelectionReference(listener))
                    unit("m²")
                    minValue(1.0f)
                    maxValue(400.0f)
                    roundingScale(0)
                    scaleMode(DoubleSeekBar.ScaleMode.LINEAR)

                }.also { add(it) }
            }
            SearchFieldSection.PRICE_PURCHASE -> {
                // Purchase price spans 10 000 to 4 000 000 € on an exponential scale and, unlike
                // size and rent, uses a rounding scale of -3.
                DoubleRangeSliderModel().apply {
                    id("price_fields")
                    selectedMin(params.minPrice)
                    selectedMax(params.maxPrice)
                    boundMin(store.state.form.minPriceLimit)
                    boundMax(store.state.form.maxPriceLimit)
                    onMinChanged(MinPriceSelectionReference(listener))
                    onMaxChanged(MaxPriceSelectionReference(listener))
                    unit("€")
                    minValue(10_000.0f)
                    maxValue(4_000_000.0f)
                    roundingScale(-3)
                    scaleMode(DoubleSeekBar.ScaleMode.EXPONENTIAL)
                }.also { add(it) }

            }
            SearchFieldSection.PRICE_RENTAL -> {
                // Rent spans 10 to 3 000 € on an exponential scale with rounding scale 0.
                DoubleRangeSliderModel().apply {
                    id("rent_fields")
                    selectedMin(params.minRent)
                    selectedMax(params.maxRent)
                    boundMin(store.state.form.minRentLimit)
                    boundMax(store.state.form.maxRentLimit)
                    onMinChanged(MinRentSelectionReference(listener))
                    onMaxChanged(MaxRentSelectionReference(listener))
                    unit("€")
                    minValue(10.0f)
                    maxValue(3_000.0f)
                    roundingScale(0)
                    scaleMode(DoubleSeekBar.ScaleMode.EXPONENTIAL)
                }.also { add(it) }
            }
            SearchFieldSection.FEATURES -> {
                // Switches are checked by membership in params.features; VACATION_HOME_FEATURES
                // below uses its own enum and params.rentableFeatures instead.
                Feature.values().forEach { feature ->
                    SwitchModel().apply {
                        id("aptFeatureSwitch_${FeatureFormatter.format(context, feature)}")
                        title(FeatureFormatter.format(context, feature))
                        checked(params.features.contains(feature))
                        onCheckedChange(FeatureFilter(feature, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.VACATION_HOME_FEATURES -> {
                RentableVacationHomeFeature.values().forEach { feature ->
                    SwitchModel().apply {
                        id("aptRentableFeatureSwitch_${RentableFeatureFormatter.format(context, feature)}")
                        title(RentableFeatureFormatter.format(context, feature))
                        checked(params.rentableFeatures.contains(feature))
                        onCheckedChange(RentableVacationHomeFeatureFilter(feature, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.APARTMENT_CONDITION -> {
                Condition.values().forEach { condition ->
                    SwitchModel().apply {
                        id("aptCondtionSwitch_${ConditionFormatter.format(context, condition)}")
                        title(ConditionFormatter.format(context, condition))
                        checked(params.conditions.contains(condition))
                        onCheckedChange(ConditionToggleListener(condition, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.YEAR_BUILT -> {
                // Selected years come from params, bounds from the form state, and both changes go
                // to the listener.
                YearRangeSliderModel().apply {
                    id("year_minmaxvalues")
                    selectedMin(params.minYear)
                    selectedMax(params.maxYear)
                    onMinChanged { min -> listener.onMinYearChanged(min) }
                    onMaxChanged { max -> listener.onMaxYearChanged(max) }

                    boundMin(store.state.form.minYearLimit)
                    boundMax(store.state.form.maxYearLimit)
                }.also { add(it) }

                // Only these two Development values get switches, and checked compares for
                // equality, so at most one of them is checked for any params.
                listOf(Development.ONLY_NEW_DEVELOPMENT, Development.NO_NEW_DEVELOPMENT)
                        .forEach { development ->
                            SwitchModel().apply {
                                // DevelopmentFormatter.format takes no context here, unlike the
                                // other formatters, and its text is set as subtitle rather than
                                // title.
                                id("switch_${DevelopmentFormatter.format(development)}")
                                subtitle(DevelopmentFormatter.format(development))
                                checked(params.development == development)
                                onCheckedChange(DevelopmentToggleListener(development, this@ApartmentSearchFormEpoxyController, params))
                                show()
                            }.also { add(it) }
                        }
            }
            SearchFieldSection.LOT_SIZE_RANGE -> {
                // Reuses the year slider model with a m² unit and hands changes straight to the
                // store as SetLotMinSizeAction and SetLotMaxSizeAction instead of to the listener.
                YearRangeSliderModel().apply {
                    id("lot_minmaxvalues")
                    selectedMin(params.minLot)
                    selectedMax(params.maxLot)
                    onMinChanged { min -> store.b(SetLotMinSizeAction(min)) }
                    onMaxChanged { max -> store.b(SetLotMaxSizeAction(max)) }
                    boundMin(store.state.form.minLotLimit)
                    boundMax(store.state.form.maxLotLimit)
                    unit("m²")
                }.also { add(it) }

                // Lot ownership switches follow the range slider within the same section.
                LotOwnership.values().forEach { ownership ->
                    SwitchModel().apply {
                        id("aptLotSwitch_${LotOwnershipFormatter.format(context, ownership)}")
                        title(LotOwnershipFormatter.format(context, ownership))
                        checked(params.lotOwnerships.contains(ownership))
                        onCheckedChange(LotOwnershipToggleListener(ownership, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.LOT_TYPE -> {
                LotType.values().forEach { type ->
                    SwitchModel().apply {
                        id("aptLotTypeSwitch_${LotTypeFormatter.format(context, type)}")
                        title(LotTypeFormatter.format(context, type))
                        checked(params.lotTypes.contains(type))
                        onCheckedChange(LotTypeToggleListener(type, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.LOT_SIZE -> {
                // Shows the lot size in either square meters or hectares, while the values read
                // from and sent out of this model are square meters.
                LotSizeSliderModel().apply {
                    id("lot_minmaxvalues")
                    // -1 means no limit and is passed through unchanged. Otherwise hectare mode
                    // divides with integer division, so a stored 25 000 m² shows as 2.
                    selectedMin(if (params.minLot == -1) {
                        -1

                    } else {
                        if (lotSizeSliderIsInM2) params.minLot else params.minLot / 10_000

                    })
                    selectedMax(if (params.maxLot == -1) {
                        -1

                    } else {
                        if (lotSizeSliderIsInM2) params.maxLot else params.maxLot / 10_000
                    })

                    // Slider values are converted back with getSizeInMeters before reaching the
                    // listener; in hectare mode a 3 becomes 30 000.
                    onMinChanged { min -> listener.onMinLotSizeChanged(getSizeInMeters(min, lotSizeSliderIsInM2)) }
                    onMaxChanged { max -> listener.onMaxLotSizeChanged(getSizeInMeters(max, lotSizeSliderIsInM2)) }
                    // The bounds come from the form state without conversion in either unit.
                    boundMin(store.state.form.minLotLimit)
                    boundMax(store.state.form.maxLotLimit)
                    // The slider range follows the unit: 100 to 10 000 in square meters, 1 to 1000
                    // in hectares.
                    minValue(if (lotSizeSliderIsInM2) 100.0f else 1.0f)
                    maxValue(if (lotSizeSliderIsInM2) 10_000.0f else 1000.0f)
                    roundingScale(0)
                    scaleMode(DoubleSeekBar.ScaleMode.EXPONENTIAL)
                    inMeters(lotSizeSliderIsInM2)
                    onUnitChanged { m2 ->
                        lotSizeSliderIsInM2 = m2
                        // Switching units clears both limits to -1, since a value picked in one
                        // unit would be read wrongly in the other, then rebuilds so the slider
                        // takes the new range.
                        store.b(SetLotMinSizeAction(-1))
                        store.b(SetLotMaxSizeAction(-1))
                        requestModelBuild()
                    }
                }.also { add(it) }
            }
            SearchFieldSection.SHORE_SELECTION -> {
                // Shore, shore type and habitation sections follow the same switch pattern, each
                // checked against its own set in params.
                Shore.values().forEach { shore ->
                    SwitchModel().apply {
                        id("aptShoreSwitch_${ShoreFormatter.format(context, shore)}")
                        title(ShoreFormatter.format(context, shore))
                        checked(params.shores.contains(shore))
                        onCheckedChange(ShoreSelectionFilter(shore, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.SHORE_TYPES -> {
                ShoreType.values().forEach { type ->
                    SwitchModel().apply {
                        id("aptShoreTypeSwitch_${ShoreTypeFormatter.format(context, type)}")
                        title(ShoreTypeFormatter.format(context, type))
                        checked(params.shoreTypes.contains(type))
                        onCheckedChange(ShoreTypeFilter(type, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.HABITATION -> {
                Habitation.values().forEach { habitation ->
                    SwitchModel().apply {
                        id("aptHabitationSwitch_${HabitationFormatter.format(context, habitation)}")
                        title(HabitationFormatter.format(context, habitation))
                        checked(params.habitations.contains(habitation))
                        onCheckedChange(HabitationFilter(habitation, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.OFFER_TYPE -> {
                // As with development, only these two OnlineOffer values get switches, and at most
                // one is checked, by equality with params.onlineOffer.
                listOf(OnlineOffer.NO_ONLINE_OFFER, OnlineOffer.ONLY_ONLINE_OFFER)
                        .forEach { offer ->
                            SwitchModel().apply {
                                id("switch_${OnlineOfferFormatter.format(context, offer)}")
                                title(OnlineOfferFormatter.format(context, offer))
                                checked(params.onlineOffer == offer)
                                onCheckedChange(OnlineOfferFilter(offer, this@ApartmentSearchFormEpoxyController, params))
                                show()
                            }.also { add(it) }
                        }
            }
            // Both sections show the same Vendor switches checked against params.vendors; only
            // their titles differ.
            SearchFieldSection.BROKER_TYPE, SearchFieldSection.COMMISSION_TYPE -> {
                Vendor.values().forEach { vendor ->
                    SwitchModel().apply {
                        id("aptVendorSwitch_${VendorFormatter.format(context, vendor)}")
                        title(VendorFormatter.format(context, vendor))
                        checked(params.vendors.contains(vendor))
                        onCheckedChange(VendorFilter(vendor, this@ApartmentSearchFormEpoxyController, params))
                        show()
                    }.also { add(it) }
                }
            }
            SearchFieldSection.KEYWORDS -> {
                // Previous keywords are looked up from the keywords already in params.
                val previousKeywords = listener.previousKeywords(params.keywords)

                SearchFieldModel().apply {
                    // Uses the numeric id so the focus handler below can find this model.
                    id(KEYWORDS_GROUP_ID)
                    hint(context.getString(R.string.keywords_hint))
                    // Keyword text changes only rebuild; unlike the location field, they are not
                    // passed to the listener.
                    onTextChanged { text ->
                        keywordFieldText = text
                        requestModelBuild()
                    }
                    onActiveChanged { active ->
                        keywordFieldActive = active
                        // Rebuilds before scrolling, so the index comes from the adapter's current
                        // models; indexOfFirst gives -1 if the field is not among them.
                        requestModelBuild()
                        if (active) {
                            listener.scrollTo(adapter.copyOfModels.indexOfFirst { model -> model.id() == KEYWORDS_GROUP_ID })
                        }
                        listener.onActiveChanged(active)
                    }
                    text(keywordFieldText)
                    // The keyword field requests focus when bound, unlike the location field.
                    focusOnBind(true)
                    onClear { text ->
                        keywordFieldText = ""
                        listener.onKeywordCleared(text)
                    }
                    active(keywordFieldActive)
                }.also { add(it) }

                // Suggestions need both focus and at least one previous keyword, and the header
                // then comes before them.
                if (keywordFieldActive && !previousKeywords.isEmpty()) {
                    SectionHeaderModel().apply {
                        id("previousKeywordsTitle")
                    }.also { add(it) }

                    previousKeywords.forEachIndexed { index, keyword ->
                        SuggestionRowModel().apply {
                            id("keyword_${keyword}")
                            text(keyword)
                            onClick(KeywordClearAction(keyword,
                                    index, this@ApartmentSearchFormEpoxyController, previousKeywords))
                            lastItem(index == previousKeywords.size - 1)
                        }.also {
                            add(it)
                        }
                    }
                }

                // Lists the keywords already chosen. Tapping one removes it through
                // RemoveKeywordAction, and each item is expected to be a String.
                SelectableListModel().apply {
                    id("selectedkeywords")
                    selected(params.keywords)
                    onSelect { item ->
                        store.b(RemoveKeywordAction(item as String))
                    }
                    // Single select with a clear handler that does nothing, so keywords are
                    // removed here only one at a time.
                    multiSelect(false)
                    onClear(NoOpAction::doNothing)
                }.also { add(it) }
            }
            SearchFieldSection.BED_COUNT -> {
                BedCountModel().apply {
                    id("bedcount")
                    count(params.bedCount)
                    // Bed count changes go to the listener as the new value.
                    onCountChanged { value -> listener.onBedCountChanged(value) }
                }.also { add(it) }
            }
        }
    }

    /**
     * Picks the header for a section. A section with no tags, or an expanded one, gets a plain
     * collapsible title; a collapsed section with tags from findTags gets a title that shows those
     * tags. Both variants run onToggle and then rebuild on click.
     */
    private fun addTitleRow(title: String, tags: List<Tag>, isExpanded: Boolean, onToggle: () -> Unit) {
        if (tags.isEmpty() || isExpanded) {
            CollapsibleTitleModel().apply {
                // Ids come from the title text with a different prefix per variant, so switching
                // variants swaps in a new model.
                id("title_$title")
                title(title)
                expanded(isExpanded)
                onClick {
                    onToggle()
                    requestModelBuild()
                }
            }.also { add(it) }
        } else {
            TitleTagsModel().apply {
                id("titleTags_$title")
                title(title)
                onClick {
                    onToggle()
                    requestModelBuild()
                }
                tags(tags)
            }.also { add(it) }
        }
    }

    /**
     * Shared by both listing type sections: isRental picks the variant, and the current listing
     * type comes from params.
     */
    private fun apartmentListingType(params: ApartmentSearchParams, isRental: Boolean) {
        ListingTypeModel().apply {
            id("listingType")
            rental(isRental)
            selectedType(params.listingType)
            onListingTypeChanged { type -> listener.onListingTypeChanged(type) }
        }.also { add(it) }
    }

    /**
     * The when covers every SearchFieldSection without an else, so a new section needs a title
     * here. Several sections share one string; both apartment type sections, for example, map to
     * R.string.apartment_type.
     */
    private fun getSearchSectionTitle(searchFieldSection: SearchFieldSection): String {
        val textRes = when (searchFieldSection) {
            APARTMENT_TYPE_FOR_RENT, APARTMENT_TYPE_FOR_SALE -> R.string.apartment_type
            APARTMENT_SIZE -> R.string.size
            PRICE_PURCHASE -> R.string.price_filter
            PRICE_RENTAL -> R.string.rent_filter
            FEATURES, VACATION_HOME_FEATURES -> R.string.features
            ROOM_COUNT -> R.string.roomcount
            APARTMENT_CONDITION -> R.string.condition
            YEAR_BUILT -> R.string.yearbuilt
            BROKER_TYPE -> R.string.broker_firm
            KEYWORDS -> R.string.keywords
            BUILDING_TYPE, VACATION_HOME_TYPE -> R.string.buildingtype
            HABITATION -> R.string.habitation_type
            BED_COUNT -> R.string.beds
            COMMISSION_TYPE -> R.string.commission_type
            LOT_SIZE_RANGE -> R.string.lotsize_title
            LOT_SIZE -> R.string.lot_size
            LOT_TYPE -> R.string.lot_type
            OFFER_TYPE -> R.string.offer_type
            SHORE_SELECTION -> R.string.shore_selection
            SHORE_TYPES -> R.string.shore_types
        }

        return context.getString(textRes)
    }

    // The lot size slider works in hectares when not in m²; values are passed on in square meters.
    private fun getSizeInMeters(size: Int, inMeters: Boolean): Int {
        // -1 marks no limit and must not be scaled. Otherwise hectares are multiplied by 10 000,
        // so 5 becomes 50 000.
        return if (size == -1) {
            -1
        } else if (inMeters) {
            size
        } else size * 10_000
    }
}
