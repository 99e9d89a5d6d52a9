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
import fi.lordazo.ui.mapper.apartments.search.form.toComingItemsForSaleUiModel

object ApartmentTagsForSectionsResolver {

    /**
     * Returns the square metres sign resource when flag is true and the square kilometres sign
     * otherwise.
     */
    fun getColorResForFlag(flag: Boolean) =
        if (flag) R.string.square_metres_sign else R.string.square_kilometres_sign

    fun createTagsForSection(params: ApartmentSearchParams, searchFieldSection: SearchFieldSection): List<Tag> {
        // The when has no else branch, so adding a SearchFieldSection entry fails to compile until
        // it is mapped here.
        return when (searchFieldSection) {
            // ListingType and Selling share one tag, as do VendorTypes and Vendors.
            SearchFieldSection.ListingType, SearchFieldSection.Selling -> listOf(
                Tag(labelResId = ListingTypeNameResolver.getListingTypeNameRes(params.listingType))
            )

            SearchFieldSection.Price -> createPriceTag(params.minPrice, params.maxPrice)
            SearchFieldSection.Area -> createAreaTag(
                params.minSize,
                params.maxSize,
                params.lotSizeInM2
            )

            SearchFieldSection.BuildingTypes -> createBuildingTypeTags(params.buildingTypes)

            SearchFieldSection.VacationHouseTypes -> createVacationHouseTypeTags(params.vacationHouseTypes)

            SearchFieldSection.RoomCount -> createRoomCountTag(params.roomCounts)

            SearchFieldSection.Habitations -> createHabitationTags(params.habitations)

            SearchFieldSection.Rent -> createRentTag(params.minRent, params.maxRent)

            SearchFieldSection.LotType -> createLotTypeTags(params.lotTypes)

            SearchFieldSection.LotSize -> createLotSizeTag(
                params.minLotSize,
                params.lotSizeInM2,
                params.maxLotSize
            )

            SearchFieldSection.Features -> createFeatureTags(params.features)

            SearchFieldSection.Condition -> createConditionTags(params.conditions)

            SearchFieldSection.Construction -> createConstructionTags(
                params.minConstructionYear,
                params.maxConstructionYear,
                params.newDevelopment
            )

            // This section also emits lot size tags, so a lot size filter can appear under both
            // LotSize and LotOwnershipTypes.
            SearchFieldSection.LotOwnershipTypes -> createLotCostStructureTags(
                params.minLotSize,
                params.lotSizeInM2,
                params.maxLotSize,
                params.lotOwnerships
            )

            SearchFieldSection.ShoreOwnershipTypes -> createShoreOwnershipTypeTags(params.shoreOwnershipTypes)

            SearchFieldSection.ShoreTypes -> createShoreTypeTags(params.shoreTypes)

            SearchFieldSection.OnlineOffer -> createOnlineOfferTags(params.onlineOffer)

            SearchFieldSection.VendorTypes, SearchFieldSection.Vendors -> createVendorTypeTags(params.vendorTypes)

            SearchFieldSection.Custom -> createCustomKeywordTags(params.keywords)

            SearchFieldSection.BedCount -> getBedCount(params.bedCount)

            SearchFieldSection.PetsAllowed -> getPetsAllowedTag(params.petsAllowed)

            SearchFieldSection.ComingItemsForSale -> getComingItemsForSaleTag(params.comingItemsForSale)

            SearchFieldSection.ToriListings -> getToriListingTag(params.toriListings)
        }
    }

    private fun createAreaTag(
        minSize: Int,
        maxSize: Int,
        lotSizeInM2: Boolean
    ): List<Tag> {
        // A value of zero or below counts as unset, and with both bounds unset the list is empty.
        // The bounds are not compared, so a minimum above the maximum is shown as given.
        val value = if (minSize > 0 && maxSize > 0) {
            TextValue(text = "$minSize - $maxSize ")
        } else if (minSize > 0) {
            TextValue(stringResId = R.string.from).apply {
                text(" $minSize")
            }
        } else if (maxSize > 0) {
            TextValue(stringResId = R.string.to).apply {
                text(" $maxSize")
            }
        } else null
        // The unit is appended only when a value exists, because the call is skipped on null.
        value?.textRes(getColorResForFlag(lotSizeInM2))
        return listOfNotNull(value?.let(::Tag))
    }

    private fun createPriceTag(minPrice: Int, maxPrice: Int): List<Tag> {
        // Zero or below means unset. Both bounds give "min - max ", and one bound gives a from/to
        // prefix. Each number goes through NumberFormatter.formatThousands before the euro sign is
        // appended.
        val value = if (minPrice > 0 && maxPrice > 0) {
            TextValue(
                text = "${NumberFormatter.formatThousands(minPrice.toString())} - ${
                    NumberFormatter.formatThousands(maxPrice.toString())
                } "
            )
        } else if (minPrice > 0) {
            TextValue(stringResId = R.string.from).apply {
                text(" ${NumberFormatter.formatThousands(minPrice.toString())} ")
            }
        } else if (maxPrice > 0) {
            TextValue(stringResId = R.string.to).apply {
                text(" ${NumberFormatter.formatThousands(maxPrice.toString())} ")
            }
        } else null
        value?.textRes(R.string.euro_sign)
        return listOfNotNull(value?.let(::Tag))
    }

    private fun createRoomCountTag(roomCounts: Collection<RoomCount>): List<Tag> {
        if (roomCounts.isEmpty()) return emptyList()
        val roomCountTags = ArrayList<Tag>()

        // Consecutive selected room counts are merged into one range tag
        val rooms = mutableListOf<RoomCount>()
        // Runs are built in RoomCount declaration order, not in the order of the given collection,
        // so reordering the enum entries changes which selections merge. For example, selecting
        // the first, second and fourth entries yields two tags: a "first-second" range and a
        // single tag for the fourth.
        val roomCountValues = RoomCount.entries.toTypedArray()
        roomCountValues.forEachIndexed { index, countEnum ->
            if (roomCounts.contains(countEnum)) {
                rooms.add(countEnum)
            }
            // A run is closed at the first unselected entry and also at the last entry, so a run
            // that reaches the end of the enum is still emitted.
            if (!roomCounts.contains(countEnum) || index == roomCountValues.lastIndex) {
                if (rooms.size > 0) {
                    if (rooms.size == 1) {
                        val title = if (rooms.first() != RoomCount.SevenPlus) {
                            TextValue(text = "${rooms.first().label} ").apply {
                                textRes(R.string.rooms_short)
                            }
                        } else {
                            TextValue(text = "${rooms.first().label} ").apply {
                                textRes(R.string.rooms_short)
                                text(" ")
                                textRes(R.string.or_bigger)
                            }
                        }
                        roomCountTags.add(Tag(title))
                    } else if (rooms.size > 1) {
                        val label = "${rooms.first().label}${'-'}${rooms.last().label}"
                        // A range ending in SevenPlus gets the "or bigger" suffix, like a lone
                        // SevenPlus does.
                        if (rooms.last() != RoomCount.SevenPlus) {
                            val title = TextValue(text = "$label ").apply {
                                textRes(R.string.rooms_short)
                            }
                            roomCountTags.add(Tag(title))
                        } else {
                            val title = TextValue(text = "$label ").apply {
                                textRes(R.string.rooms_short)
                                text(" ")
                                textRes(R.string.or_bigger)
                            }
                            roomCountTags.add(Tag(title))
                        }
                    }
                    // Clearing here starts the next run; without it, runs separated by a gap would
                    // merge into one tag.
                    rooms.clear()
                }
            }
        }
        return roomCountTags
    }

    /**
     * One tag per element in collection order, as in the other enum mapping functions here. An
     * empty collection gives an empty list, and duplicate elements give duplicate tags.
     */
    private fun createBuildingTypeTags(buildingTypes: Collection<BuildingType>): List<Tag> {
        return buildingTypes.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        BuildingType.TerracedHouse -> R.string.building_type_terraced_house
                        BuildingType.SemiDetached -> R.string.building_type_semi_detached
                        BuildingType.OtherHouse -> R.string.building_type_other_house
                        BuildingType.RowHouse -> R.string.building_type_row_house
                        BuildingType.Apartment -> R.string.building_type_apartment
                    }
                )
            )
        }
    }

    private fun createVacationHouseTypeTags(vacationHouseTypes: Collection<VacationHouseType>): List<Tag> {
        return vacationHouseTypes.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        VacationHouseType.VacationHouse -> R.string.house_type_vacation_house
                        VacationHouseType.LetVacationCabin -> R.string.house_type_let_vacation_cabin
                        VacationHouseType.LetVacationHouse -> R.string.house_type_let_vacation_house
                    }
                )
            )
        }
    }

    private fun createRentTag(minRent: Int, minRentMax: Int): List<Tag> {
        // minRentMax is used as the upper bound. The same zero-means-unset rule as price applies,
        // with a per-month euro unit.
        val value = if (minRent > 0 && minRentMax > 0) {
            TextValue(
                text = "${NumberFormatter.formatThousands(minRent.toString())} - ${
                    NumberFormatter.formatThousands(minRentMax.toString())
                } "
            )
        } else if (minRent > 0) {
            TextValue(stringResId = R.string.from).apply {
                text(" ${NumberFormatter.formatThousands(minRent.toString())} ")
            }
        } else if (minRentMax > 0) {
            TextValue(stringResId = R.string.to).apply {
                text(" ${NumberFormatter.formatThousands(minRentMax.toString())} ")
            }
        } else null
        value?.textRes(R.string.euro_sign_month)
        return listOfNotNull(value?.let(::Tag))
    }

    private fun createHabitationTags(habitations: Collection<Habitation>): List<Tag> {
        return habitations.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        Habitation.Seasonal -> R.string.habitation_seasonal
                        Habitation.Sometimes -> R.string.habitation_sometimes
                        Habitation.Continuous -> R.string.habitation_continuous
                    }
                )
            )
        }
    }

    private fun createLotTypeTags(lotTypes: Collection<LotType>): List<Tag> {
        return lotTypes.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        LotType.ThirdPartyLot -> R.string.lot_type_third_party_lot
                        LotType.DetachedHouseLot -> R.string.lot_type_detached_house_lot
                        LotType.RowHouseLot -> R.string.lot_type_row_house_lot
                        LotType.LeasedLot -> R.string.lot_type_leased_lot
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

        val title = when {
            minLotSize > 0 && maxLotSize > 0 -> {
                // The divided form is used only when both bounds are at least 10 000. For example,
                // 20 000-50 000 shows as " 2-5 " with the square kilometres sign, while 5 000-20
                // 000 stays as " 5000-20000 " with the unit chosen by lotSizeInM2.
                if (minLotSize >= 10_000 && maxLotSize >= 10_000) {
                    TextValue(stringResId = R.string.lot_size_interval_value).apply {
                        text(" ${minLotSize / 10_000}-${maxLotSize / 10_000} ")
                        textRes(R.string.square_kilometres_sign)
                    }
                } else {
                    TextValue(stringResId = R.string.lot_size_interval_value).apply {
                        text(" $minLotSize-$maxLotSize ")
                        textRes(getColorResForFlag(lotSizeInM2))
                    }
                }
            }

            minLotSize > 0 -> {
                // Integer division truncates, so 25 000 shows as 2 and 9 999 is shown undivided.
                if (minLotSize < 10_000) {
                    TextValue(stringResId = R.string.lot_size_min_value, minLotSize).apply {
                        text(" ")
                        textRes(getColorResForFlag(lotSizeInM2))
                    }
                } else {
                    TextValue(stringResId = R.string.lot_size_min_value, minLotSize / 10_000).apply {
                        text(" ")
                        textRes(R.string.square_kilometres_sign)
                    }
                }
            }

            maxLotSize > 0 -> {
                if (maxLotSize < 10_000) {
                    TextValue(stringResId = R.string.lot_size_max_value, maxLotSize).apply {
                        text(" ")
                        textRes(getColorResForFlag(lotSizeInM2))
                    }
                } else {
                    TextValue(stringResId = R.string.lot_size_max_value, maxLotSize / 10_000).apply {
                        text(" ")
                        textRes(R.string.square_kilometres_sign)
                    }
                }
            }

            else -> null
        }

        return listOfNotNull(title?.let(::Tag))
    }

    private fun createFeatureTags(features: Collection<Feature>): List<Tag> {
        return features.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        Feature.PropertyManager -> R.string.feature_property_manager
                        Feature.SelfService -> R.string.feature_self_service
                        Feature.Elevator -> R.string.feature_elevator
                        Feature.Incineration -> R.string.feature_incineration
                        Feature.HandicapAccessible -> R.string.handicap_accessible
                        Feature.Sauna -> R.string.sauna
                        Feature.Parking -> R.string.parking
                        Feature.Garage -> R.string.feature_garage
                        Feature.Balcony -> R.string.feature_balcony
                        Feature.Terrace -> R.string.feature_terrace
                        Feature.Porch -> R.string.feature_porch
                    }
                )
            )
        }
    }

    private fun createConditionTags(conditions: Collection<ApartmentCondition>): List<Tag> {
        return conditions.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        ApartmentCondition.Postponable -> R.string.apartment_condition_postponable
                        ApartmentCondition.Good -> R.string.apartment_condition_good
                        ApartmentCondition.Poor -> R.string.apartment_condition_poor
                        ApartmentCondition.RenovationCandidate -> R.string.apartment_condition_renovation_candidate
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
        // -1 marks an unset year, so a year of 0 would still be shown. When both years are set
        // they form one interval tag; otherwise each set year gets its own tag.
        if (minConstructionYear != -1 && maxConstructionYear != -1) {
            TextValue(stringResId = R.string.length_construction_date_interval_value).apply {
                text(
                    " $minConstructionYear-$maxConstructionYear"
                )
            }.let { titles.add(it) }

        } else {
            if (minConstructionYear != -1) {
                TextValue(stringResId = R.string.construction_date_min_value, minConstructionYear)
                    .let { titles.add(it) }
            }

            if (maxConstructionYear != -1) {
                TextValue(stringResId = R.string.construction_date_max_value, maxConstructionYear)
                    .let { titles.add(it) }
            }
        }
        // None adds no tag, so its empty-text branch below is never reached. It is present only to
        // make the when exhaustive.
        if (newDevelopment != NewDevelopment.None) {
            TextValue(
                text = when (newDevelopment) {
                    NewDevelopment.OnlyNewDevelopments -> "Vain uudiskohteet"
                    NewDevelopment.NoNewDevelopments -> "Ei uudiskohteita"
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
        // Unlike createLotSizeTag, sizes here are never divided, so the unit always comes from
        // lotSizeInM2. Size tags come first, then one tag per ownership in collection order.
        if (minLotSize > 0 && maxLotSize > 0) {
            TextValue(stringResId = R.string.lot_size_interval_value).apply {
                text(" ${minLotSize}-${maxLotSize} ")
                textRes(getColorResForFlag(lotSizeInM2))
            }.let { titles.add(it) }

        } else {
            if (minLotSize > 0) {
                TextValue(stringResId = R.string.lot_size_min_value, minLotSize).apply {
                    text(" ")
                    textRes(getColorResForFlag(lotSizeInM2))
                }.let { titles.add(it) }
            }
            if (maxLotSize > 0) {
                TextValue(stringResId = R.string.lot_size_max_value, maxLotSize).apply {
                    text(" ")
                    textRes(getColorResForFlag(lotSizeInM2))
                }.let { titles.add(it) }
            }
        }
        titles.addAll(
            lotCostStructures.map {
                TextValue(    stringResId = when (it) {
                    LotOwnership.Own -> R.string.lot_ownership_own
                    LotOwnership.Rent -> R.string.lot_ownership_rent
                    LotOwnership.Share -> R.string.lot_ownership_share
                })
            }.toList()
        )
        return titles.map { Tag(it) }
    }

    private fun createShoreOwnershipTypeTags(shoreOwnershipTypes: Collection<ShoreOwnershipType>): List<Tag> {
        return shoreOwnershipTypes.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        ShoreOwnershipType.Own -> R.string.shore_ownership_type_own
                        ShoreOwnershipType.Rent -> R.string.shore_ownership_type_rent
                        ShoreOwnershipType.OwnSpecial -> R.string.shore_ownership_type_own_special
                        ShoreOwnershipType.RentSpecial -> R.string.shore_ownership_type_rent_special
                        ShoreOwnershipType.OwnShare -> R.string.shore_ownership_type_own_share
                    }
                )
            )
        }
    }


    private fun createShoreTypeTags(shoreTypes: Collection<ShoreType>): List<Tag> {
        return shoreTypes.map { type ->
            Tag(
                TextValue(
                    stringResId = when (type) {
                        // Own and Rent reuse the shore ownership string resources.
                        ShoreType.Own -> R.string.shore_ownership_type_own
                        ShoreType.Common -> R.string.shore_type_common
                        ShoreType.Special -> R.string.shore_type_special
                        ShoreType.FrontageShop -> R.string.frontage_shore
                        ShoreType.Pontoon -> R.string.shore_type_pontoon
                        ShoreType.Rent -> R.string.shore_ownership_type_rent
                    }
                )
            )
        }
    }

    private fun createVendorTypeTags(vendorTypes: Collection<VendorType>): List<Tag> {
        return vendorTypes.map { type ->
            Tag(
                text = when (type) {
                    // These labels are fixed text rather than string resources, so they do not
                    // follow the device locale.
                    VendorType.Broker -> "Välittäjä, rakennuttaja tai yritys"
                    VendorType.Private -> "Yksityinen"
                }
            )
        }
    }


    /**
     * Each keyword becomes a tag as given, including duplicates and empty strings.
     */
    private fun createCustomKeywordTags(keywords: Collection<String>) = keywords.map { Tag(it) }

    /**
     * None is filtered out by takeIf, so the empty-text branch is never used.
     */
    private fun createOnlineOfferTags(offer: OnlineOffer) = listOfNotNull(offer.takeIf {
        it != OnlineOffer.None
    }?.let {
        Tag(
            text = when (it) {
                OnlineOffer.NoOnlineOffers -> "Ei tarjouskauppakohteita"
                OnlineOffer.OnlyOnlineOffers -> "Vain tarjouskauppakohteet"
                OnlineOffer.None -> ""
            }
        )
    })

    private fun getBedCount(bedCount: Int): List<Tag> {
        val titles = mutableListOf<TextValue?>()
        // A count of zero or below yields no tag.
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
        if (petsAllowed) {
            items.add(Tag(labelResId = R.string.pets_allowed))
        }
        return items
    }

    private fun getComingItemsForSaleTag(comingItemsForSale: ComingItemsForSale?): List<Tag> {
        val items = mutableListOf<Tag>()
        // Any non-null value yields exactly one tag, labelled through its UI model.
        if (comingItemsForSale != null) {
            items.add(Tag(comingItemsForSale.toComingItemsForSaleUiModel().labelRes))
        }
        return items
    }

    private fun getToriListingTag(toriListings: Any?): List<Tag> {
        val items = mutableListOf<Tag>()
        // Only nullness is checked, so any non-null value adds the tag whatever it holds.
        if (toriListings != null) {
            items.add(Tag(labelResId = R.string.tori_title))
        }
        return items
    }
}
