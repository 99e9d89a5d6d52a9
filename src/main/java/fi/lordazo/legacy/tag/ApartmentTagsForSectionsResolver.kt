/*
 * Turns the filters held in an ApartmentSearchParams into display tags for one search form section
 * at a time. createTagsForSection is the single public entry point: it switches on the section,
 * picks the matching fields from the params and hands them to a private builder, which returns an
 * empty list when that filter is unset. Range builders share one pattern: two bounds give an
 * interval, one bound gives a from/to or min/max text, and units or currency signs are appended as
 * string resources. Enum-set builders emit one tag per selected value in the collection's own
 * order, except room counts, which are merged into ranges by enum order. The object holds no
 * state, so calls can come in any order.
 */
package fi.lordazo.legacy.tag

import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.domain.model.apartment.params.Habitation
import fi.lordazo.domain.model.apartment.params.LotOwnership
import fi.lordazo.domain.model.apartment.params.LotType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType
import fi.lordazo.domain.model.apartment.params.ShoreType
import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.domain.model.apartment.search.form.SearchFieldSection
import fi.lordazo.domain.model.tags.Tag
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.domain.util.NumberFormatter
import fi.lordazo.legacy.resolver.listing.type.ListingTypeNameResolver
import fi.lordazo.R
import fi.lordazo.ui.mapper.apartments.search.form.toComingItemsForSaleUiModel

object ApartmentTagsForSectionsResolver {

    /**
     * Returns the unit resource for lot sizes: square_metres_sign when the flag is true,
     * square_kilometres_sign otherwise. The lot size builders use it for values that are not
     * scaled down by 10 000.
     */
    fun getColorResForFlag(flag: Boolean) =
        if (flag) R.string.square_metres_sign else R.string.square_kilometres_sign

    fun createTagsForSection(params: ApartmentSearchParams, searchFieldSection: SearchFieldSection): List<Tag> {
        // The when has no else branch, so it must cover every SearchFieldSection value; a new
        // section does not compile until a branch is added here. Each branch returns a fresh list,
        // which is empty when that section's filter is unset.
        return when (searchFieldSection) {
            // Both listing type sections share one tag.
            SearchFieldSection.ListingType, SearchFieldSection.ListingTypeRent -> listOf(
                Tag(ListingTypeNameResolver.getListingTypeNameRes(params.listingType))
            )

            SearchFieldSection.Price -> createPriceTag(params.minPrice, params.maxPrice)
            SearchFieldSection.Area -> createAreaTag(
                params.minSize,
                params.maxSize,
                params.lotSizeInM2
            )

            SearchFieldSection.ApartmentType -> createBuildingTypeTags(params.buildingTypes)

            SearchFieldSection.ApartmentTypeVacation -> createVacationHouseTypeTags(params.vacationHouseTypes)

            SearchFieldSection.RoomCount -> createRoomCountTag(params.roomCounts)

            SearchFieldSection.Habitation -> createHabitationTags(params.habitations)

            SearchFieldSection.Rent -> createRentTag(params.minRent, params.maxRent)

            SearchFieldSection.LotType -> createLotTypeTags(params.lotTypes)

            SearchFieldSection.LotSize -> createLotSizeTag(
                params.minLotSize,
                params.lotSizeInM2,
                params.maxLotSize
            )

            SearchFieldSection.Features -> createFeatureTags(params.features)

            SearchFieldSection.Condition -> createConditionTags(params.conditions)

            SearchFieldSection.Year -> createConstructionTags(
                params.minConstructionYear,
                params.maxConstructionYear,
                params.newDevelopment
            )

            // This section also emits lot size tags, so a lot size filter can appear under both
            // LotSize and Lot.
            SearchFieldSection.Lot -> createLotCostStructureTags(
                params.minLotSize,
                params.lotSizeInM2,
                params.maxLotSize,
                params.lotOwnerships
            )

            SearchFieldSection.ShoreOwnershipType -> createShoreOwnershipTypeTags(params.shoreOwnershipTypes)

            SearchFieldSection.ShoreType -> createShoreTypeTags(params.shoreTypes)

            SearchFieldSection.OnlineOffer -> createOnlineOfferTags(params.onlineOffer)

            // Both vendor sections read the same vendorTypes field, so they show identical tags.
            SearchFieldSection.VendorSell, SearchFieldSection.VendorRent -> createVendorTypeTags(params.vendorTypes)

            SearchFieldSection.KeywordSearch -> createCustomKeywordTags(params.keywords)

            SearchFieldSection.BedCount -> getBedCount(params.bedCount)

            SearchFieldSection.PetsAllowed -> getPetsAllowedTag(params.petsAllowed)

            SearchFieldSection.ComingItemsForSale -> getComingItemsForSaleTag(params.comingItemsForSale)

            SearchFieldSection.ToriListing -> getToriListingTag(params.toriListings)
        }
    }

    private fun createAreaTag(
        minSize: Int,
        maxSize: Int,
        lotSizeInM2: Boolean
    ): List<Tag> {
        // Zero or negative means a bound is unset. Example: 50 and 100 give "50 - 100 " plus the
        // square metres sign; only 50 gives the from text, then " 50", then the sign; with both
        // unset no tag is made.
        val value = if (minSize > 0 && maxSize > 0) {
            TextValue("$minSize - $maxSize ")
        } else if (minSize > 0) {
            TextValue(R.string.from).apply {
                addText(" $minSize")
            }
        } else if (maxSize > 0) {
            TextValue(R.string.to).apply {
                addText(" $maxSize")
            }
        } else null
        // Applied after the branches so every non-null case ends with the unit; when value is null
        // nothing is appended and listOfNotNull returns an empty list.
        value?.addTextRes(R.string.square_metres_sign)
        return listOfNotNull(value?.let(::Tag))
    }

    private fun createPriceTag(minPrice: Int, maxPrice: Int): List<Tag> {
        // Same bound rules as the area tag, but each number is passed through
        // NumberFormatter.formatThousands as a string, and a trailing space separates it from the
        // euro sign appended below.
        val value = if (minPrice > 0 && maxPrice > 0) {
            TextValue(
                "${NumberFormatter.formatThousands(minPrice.toString())} - ${
                    NumberFormatter.formatThousands(maxPrice.toString())
                } "
            )
        } else if (minPrice > 0) {
            TextValue(R.string.from).apply {
                addText(" ${NumberFormatter.formatThousands(minPrice.toString())} ")
            }
        } else if (maxPrice > 0) {
            TextValue(R.string.to).apply {
                addText(" ${NumberFormatter.formatThousands(maxPrice.toString())} ")
            }
        } else null
        value?.addTextRes(R.string.euro_sign)
        return listOfNotNull(value?.let(::Tag))
    }

    private fun createRoomCountTag(roomCounts: Collection<RoomCount>): List<Tag> {
        // An empty selection returns early with no tags.
        if (roomCounts.isEmpty()) return emptyList()
        val roomCountTags = ArrayList<Tag>()

        // Consecutive selected room counts are merged into one range tag
        val rooms = mutableListOf<RoomCount>()
        // Iterates in enum declaration order, so tags come out sorted by room count whatever the
        // input order, and duplicates in the input have no effect because only contains is
        // checked.
        val roomCountValues = RoomCount.entries.toTypedArray()
        roomCountValues.forEachIndexed { index, countEnum ->
            if (roomCounts.contains(countEnum)) {
                rooms.add(countEnum)
            }
            // A run is flushed when an unselected value ends it or when the last value is reached;
            // on the last index the value has already been added above, so a run reaching the end
            // is kept. Example: with the first, second and fourth values selected, index 2 flushes
            // "1-2" and index 4 flushes "4".
            if (!roomCounts.contains(countEnum) || index == roomCountValues.lastIndex) {
                if (rooms.size > 0) {
                    if (rooms.size == 1) {
                        // A lone value gets the short rooms text; SevenPlus also gets a space and
                        // the or_bigger text.
                        val title = if (rooms.first() != RoomCount.SevenPlus) {
                            TextValue("${rooms.first().label} ").apply {
                                addTextRes(R.string.rooms_short)
                            }
                        } else {
                            TextValue("${rooms.first().label} ").apply {
                                addTextRes(R.string.rooms_short)
                                addText(" ")
                                addTextRes(R.string.or_bigger)
                            }
                        }
                        roomCountTags.add(Tag(title))
                    } else if (rooms.size > 1) {
                        // A run of two or more shows its first and last labels joined by a dash,
                        // such as "3-5"; the or_bigger suffix is added only when the run ends with
                        // SevenPlus.
                        val label = "${rooms.first().label}${'-'}${rooms.last().label}"
                        if (rooms.last() != RoomCount.SevenPlus) {
                            val title = TextValue("$label ").apply {
                                addTextRes(R.string.rooms_short)
                            }
                            roomCountTags.add(Tag(title))
                        } else {
                            val title = TextValue("$label ").apply {
                                addTextRes(R.string.rooms_short)
                                addText(" ")
                                addTextRes(R.string.or_bigger)
                            }
                            roomCountTags.add(Tag(title))
                        }
                    }
                    // Cleared so the next run starts empty.
                    rooms.clear()
                }
            }
        }
        return roomCountTags
    }

    private fun createBuildingTypeTags(buildingTypes: Collection<BuildingType>): List<Tag> {
        // One tag per building type in input order; duplicates give duplicate tags. The when is
        // exhaustive, so a new BuildingType needs a resource mapped here.
        return buildingTypes.map { type ->
            Tag(
                TextValue(when (type) {
                        BuildingType.BlockOfFlats -> R.string.search_form_building_type_block_of_flats
                        BuildingType.RowHouse -> R.string.search_form_building_type_row_house
                        BuildingType.House -> R.string.search_form_building_type_house
                        BuildingType.SemiDetached -> R.string.search_form_building_type_semi_detached
                        BuildingType.WoodenHouse -> R.string.search_form_building_type_wooden_house
                    }
                )
            )
        }
    }

    private fun createVacationHouseTypeTags(vacationHouseTypes: Collection<VacationHouseType>): List<Tag> {
        // Same mapping pattern as the building types: one resource-backed tag per entry, in input
        // order.
        return vacationHouseTypes.map { type ->
            Tag(
                TextValue(when (type) {
                        VacationHouseType.Building -> R.string.search_form_vacation_house_type_building
                        VacationHouseType.TimeShare -> R.string.search_form_vacation_house_type_time_share
                        VacationHouseType.Apartment -> R.string.search_form_vacation_house_type_apartment
                    }
                )
            )
        }
    }

    /**
     * minRentMax is the upper bound. Bounds and number formatting follow the price tag, and the
     * text ends with the per-month euro sign resource.
     */
    private fun createRentTag(minRent: Int, minRentMax: Int): List<Tag> {
        val value = if (minRent > 0 && minRentMax > 0) {
            TextValue(
                "${NumberFormatter.formatThousands(minRent.toString())} - ${
                    NumberFormatter.formatThousands(minRentMax.toString())
                } "
            )
        } else if (minRent > 0) {
            TextValue(R.string.from).apply {
                addText(" ${NumberFormatter.formatThousands(minRent.toString())} ")
            }
        } else if (minRentMax > 0) {
            TextValue(R.string.to).apply {
                addText(" ${NumberFormatter.formatThousands(minRentMax.toString())} ")
            }
        } else null
        value?.addTextRes(R.string.euro_sign_month)
        return listOfNotNull(value?.let(::Tag))
    }

    private fun createHabitationTags(habitations: Collection<Habitation>): List<Tag> {
        // One tag per habitation entry, in input order.
        return habitations.map { type ->
            Tag(
                TextValue(when (type) {
                        Habitation.Ownership -> R.string.search_form_habitation_ownership
                        Habitation.RightOfOccupancy -> R.string.search_form_habitation_right_of_occupancy
                        Habitation.PartialOwnership -> R.string.search_form_habitation_partial_ownership
                    }
                )
            )
        }
    }

    private fun createLotTypeTags(lotTypes: Collection<LotType>): List<Tag> {
        // One tag per lot type entry, in input order.
        return lotTypes.map { type ->
            Tag(
                TextValue(when (type) {
                        LotType.Private -> R.string.search_form_lot_type_private
                        LotType.Leisure -> R.string.search_form_lot_type_leisure
                        LotType.Row -> R.string.search_form_lot_type_row
                        LotType.Lot -> R.string.search_form_lot_type_lot
                    }
                )
            )
        }
    }

    private fun createLotSizeTag(
        minLotSize: Int,
        lotSizeInM2: Boolean,
        maxLotSize: Int
    ): List<Tag> {

        // Bounds of 10 000 or more are shown divided by 10 000 with integer division and always
        // with square_kilometres_sign; smaller values keep their raw number with the unit chosen
        // by lotSizeInM2.
        val title = when {
            minLotSize > 0 && maxLotSize > 0 -> {
                // Scaling applies only when both bounds reach 10 000. Example: 20 000 and 35 000
                // give " 2-3 " with the kilometres sign; 5 000 and 20 000 give " 5000-20000 " with
                // the unit from the flag.
                if (minLotSize >= 10_000 && maxLotSize >= 10_000) {
                    TextValue(R.string.lot_size_interval_value).apply {
                        addText(" ${minLotSize / 10_000}-${maxLotSize / 10_000} ")
                        addTextRes(R.string.square_kilometres_sign)
                    }
                } else {
                    TextValue(R.string.lot_size_interval_value).apply {
                        addText(" $minLotSize-$maxLotSize ")
                        addTextRes(getColorResForFlag(lotSizeInM2))
                    }
                }
            }

            minLotSize > 0 -> {
                if (minLotSize < 10_000) {
                    // The number is passed to the resource as its argument instead of being
                    // appended as text.
                    TextValue(R.string.lot_size_min_value, minLotSize).apply {
                        addText(" ")
                        addTextRes(getColorResForFlag(lotSizeInM2))
                    }
                } else {
                    // The division truncates: a minimum of 25 000 is shown as 2.
                    TextValue(R.string.lot_size_min_value, minLotSize / 10_000).apply {
                        addText(" ")
                        addTextRes(R.string.square_kilometres_sign)
                    }
                }
            }

            maxLotSize > 0 -> {
                if (maxLotSize < 10_000) {
                    TextValue(R.string.lot_size_max_value, maxLotSize).apply {
                        addText(" ")
                        addTextRes(getColorResForFlag(lotSizeInM2))
                    }
                } else {
                    TextValue(R.string.lot_size_max_value, maxLotSize / 10_000).apply {
                        addText(" ")
                        addTextRes(R.string.square_kilometres_sign)
                    }
                }
            }

            else -> null
        }

        // Null when neither bound is positive, which yields an empty list.
        return listOfNotNull(title?.let(::Tag))
    }

    private fun createFeatureTags(features: Collection<Feature>): List<Tag> {
        // One tag per feature in input order; the exhaustive when needs an entry for each new
        // Feature.
        return features.map { type ->
            Tag(
                TextValue(when (type) {
                        Feature.Balcony -> R.string.search_form_feature_balcony
                        Feature.Lift -> R.string.search_form_feature_lift
                        Feature.SaunaInApartment -> R.string.search_form_feature_sauna_in_apartment
                        Feature.SaunaInBuilding -> R.string.search_form_feature_sauna_in_building
                        Feature.Wc -> R.string.search_form_feature_wc
                        Feature.Shower -> R.string.search_form_feature_shower
                        Feature.Shore -> R.string.search_form_feature_shore
                        Feature.OnIsland -> R.string.search_form_feature_on_island
                        Feature.InSkiResort -> R.string.search_form_feature_in_ski_resort
                        Feature.Furnished -> R.string.search_form_feature_furnished
                        Feature.NotFurnished -> R.string.search_form_feature_not_furnished
                    }
                )
            )
        }
    }

    private fun createConditionTags(conditions: Collection<ApartmentCondition>): List<Tag> {
        // One tag per condition in input order.
        return conditions.map { type ->
            Tag(
                TextValue(when (type) {
                        ApartmentCondition.New -> R.string.search_form_condition_new
                        ApartmentCondition.Good -> R.string.search_form_condition_good
                        ApartmentCondition.Acceptable -> R.string.search_form_condition_acceptable
                        ApartmentCondition.Tolerable -> R.string.search_form_condition_tolerable
                    }
                )
            )
        }
    }

    private fun createConstructionTags(
        minConstructionYear: Int,
        maxConstructionYear: Int,
        newDevelopment: NewDevelopment
    ): List<Tag> {
        val titles = mutableListOf<TextValue>()
        // Unlike the other ranges, -1 marks an unset year, so 0 counts as a set year. Both bounds
        // set give one interval tag such as " 1990-2005" after the interval resource; otherwise
        // each set bound gets its own tag.
        if (minConstructionYear != -1 && maxConstructionYear != -1) {
            TextValue(R.string.length_construction_date_interval_value).apply {
                addText(
                    " $minConstructionYear-$maxConstructionYear"
                )
            }.let { titles.add(it) }

        } else {
            if (minConstructionYear != -1) {
                TextValue(R.string.construction_date_min_value, minConstructionYear)
                    .let { titles.add(it) }
            }

            if (maxConstructionYear != -1) {
                TextValue(R.string.construction_date_max_value, maxConstructionYear)
                    .let { titles.add(it) }
            }
        }
        // Added after the year tags, so it is always last. The None branch below can't be reached
        // because of this check but keeps the when exhaustive.
        if (newDevelopment != NewDevelopment.None) {
            TextValue(
                when (newDevelopment) {
                    NewDevelopment.OnlyNewDevelopment -> "Vain uudiskohteet"
                    NewDevelopment.NoNewDevelopment -> "Ei uudiskohteita"
                    NewDevelopment.None -> ""
                }
            ).let { titles.add(it) }
        }
        return titles.map(::Tag)
    }

    private fun createLotCostStructureTags(
        minLotSize: Int,
        lotSizeInM2: Boolean,
        maxLotSize: Int,
        lotCostStructures: Collection<LotOwnership>

    ): List<Tag> {
        val titles = ArrayList<TextValue>()
        // Lot sizes are repeated here without the 10 000 scaling used by createLotSizeTag, so
        // large values show their raw number with the unit from the flag.
        if (minLotSize > 0 && maxLotSize > 0) {
            TextValue(R.string.lot_size_interval_value).apply {
                addText(" ${minLotSize}-${maxLotSize} ")
                addTextRes(getColorResForFlag(lotSizeInM2))
            }.let { titles.add(it) }

        } else {
            if (minLotSize > 0) {
                TextValue(R.string.lot_size_min_value, minLotSize).apply {
                    addText(" ")
                    addTextRes(getColorResForFlag(lotSizeInM2))
                }.let { titles.add(it) }
            }
            if (maxLotSize > 0) {
                TextValue(R.string.lot_size_max_value, maxLotSize).apply {
                    addText(" ")
                    addTextRes(getColorResForFlag(lotSizeInM2))
                }.let { titles.add(it) }
            }
        }
        // Ownership tags come after the lot size tags, one per entry in input order.
        titles.addAll(
            lotCostStructures.map {
                TextValue(when (it) {
                    LotOwnership.OwnLot -> R.string.search_form_lot_ownership_own_lot
                    LotOwnership.RentedLot -> R.string.search_form_lot_ownership_rented_lot
                    LotOwnership.OptionalLot -> R.string.search_form_lot_ownership_optional_lot
                })
            }.toList()
        )
        return titles.map { Tag(it) }
    }

    private fun createShoreOwnershipTypeTags(shoreOwnershipTypes: Collection<ShoreOwnershipType>): List<Tag> {
        return shoreOwnershipTypes.map { type ->
            Tag(
                TextValue(when (type) {
                        ShoreOwnershipType.NoShore -> R.string.search_form_shore_no_shore
                        ShoreOwnershipType.OwnShore -> R.string.search_form_shore_own_shore
                        ShoreOwnershipType.RightToUseShore -> R.string.search_form_shore_right_to_use_shore
                        ShoreOwnershipType.RightForWaterArea -> R.string.search_form_shore_right_for_water_area
                        ShoreOwnershipType.Other -> R.string.search_form_shore_other
                    }
                )
            )
        }
    }


    private fun createShoreTypeTags(shoreTypes: Collection<ShoreType>): List<Tag> {
        return shoreTypes.map { type ->
            Tag(
                TextValue(when (type) {
                        ShoreType.NoShore -> R.string.search_form_shore_type_no_shore
                        ShoreType.Lake -> R.string.search_form_shore_type_lake
                        ShoreType.Sea -> R.string.search_form_shore_type_sea
                        ShoreType.River -> R.string.search_form_shore_type_river
                        ShoreType.Pond -> R.string.search_form_shore_type_pond
                        ShoreType.Other -> R.string.search_form_shore_type_other
                    }
                )
            )
        }
    }

    private fun createVendorTypeTags(vendorTypes: Collection<VendorType>): List<Tag> {
        // These tags are built from literal text rather than string resources.
        return vendorTypes.map { type ->
            Tag(
                when (type) {
                    VendorType.Broker -> "Välittäjä, rakennuttaja tai yritys"
                    VendorType.Private -> "Yksityinen"
                }
            )
        }
    }


    /**
     * Each keyword becomes a tag with its own text, in order, duplicates included.
     */
    private fun createCustomKeywordTags(keywords: Collection<String>) = keywords.map { Tag(it) }

    /**
     * None yields an empty list; the None branch in the when is unreachable after takeIf and only
     * keeps the when exhaustive.
     */
    private fun createOnlineOfferTags(offer: OnlineOffer) = listOfNotNull(offer.takeIf {
        it != OnlineOffer.None
    }?.let {
        Tag(
            when (it) {
                OnlineOffer.NoOnlineOffer -> "Ei tarjouskauppakohteita"
                OnlineOffer.OnlyOnlineOffer -> "Vain tarjouskauppakohteet"
                OnlineOffer.None -> ""
            }
        )
    })

    private fun getBedCount(bedCount: Int): List<Tag> {
        // At most one tag, made only when the count is positive; the count is passed to the
        // resource as its argument.
        val titles = mutableListOf<TextValue?>()
        if (bedCount > 0) {
            titles.add(
                TextValue(
                    R.string.tag_value_search_bed_count,
                    bedCount
                )
            )
        }
        return titles.mapNotNull { it?.let(::Tag) }
    }

    private fun getPetsAllowedTag(petsAllowed: Boolean): List<Tag> {
        val items = mutableListOf<Tag>()
        // Only a true flag adds a tag; false means the filter is off.
        if (petsAllowed) {
            items.add(Tag(R.string.pets_allowed))
        }
        return items
    }

    private fun getComingItemsForSaleTag(comingItemsForSale: ComingItemsForSale?): List<Tag> {
        val items = mutableListOf<Tag>()
        // Null means no selection; otherwise the label resource comes from the UI model mapper for
        // the chosen value.
        if (comingItemsForSale != null) {
            items.add(Tag(comingItemsForSale.toComingItemsForSaleUiModel().labelRes))
        }
        return items
    }

    private fun getToriListingTag(toriListings: Any?): List<Tag> {
        val items = mutableListOf<Tag>()
        // Any non-null value counts as set; its content is not inspected, and the tag text is
        // always the tori_title resource.
        if (toriListings != null) {
            items.add(Tag(R.string.tori_title))
        }
        return items
    }
}

/**
 * The number a room count stands for in a tag; the last one reads "7" and gets the "or bigger"
 * suffix.
 */
private val RoomCount.label: String
    get() = (ordinal + 1).toString()
