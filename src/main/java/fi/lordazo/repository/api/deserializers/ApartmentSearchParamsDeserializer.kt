/*
 * Builds an ApartmentSearchParamsResponseApiModel from a saved-search JSON object by reading each
 * key through readOptionalField, so a missing or JSON null key takes a fixed default instead of
 * failing. Scalar and array fields are parsed inline, while enum, range and list fields are handed
 * to context.deserialize and thus to whatever adapters the Gson instance has for those types. The
 * cardType pair is read first because its listing and search type decide whether vacationHomeType
 * and lotType are read and which range fills the lot size. Map bounds are flattened into four
 * coordinates, and location keywords are appended to the inclusive location names.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.domain.model.apartment.params.Habitation
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.LotOwnership
import fi.lordazo.domain.model.apartment.params.LotType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType
import fi.lordazo.domain.model.apartment.params.ShoreType
import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.repository.api.model.apartment.params.BuildingTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.FeatureApiModel
import fi.lordazo.repository.api.model.apartment.params.toBuildingType
import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchParamsResponseApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.InclusiveLocationsResponseApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.min.max.MinMaxApiModel
import java.lang.reflect.Type
import kotlin.NoWhenBranchMatchedException

/**
 * Reads [key] with [descriptor], or returns [default] when the key is missing or JSON null.
 */
fun <T> JsonObject.readOptionalField(
    key: String,
    default: T,
    descriptor: (JsonElement) -> T,
): T = when {
    // Both checks are needed: has() is true for a key present with an explicit null, and handing
    // JsonNull to a descriptor would make calls such as asInt or asJsonArray throw. Exceptions
    // from the descriptor itself are not caught.
    has(key) && this[key] !is JsonNull -> descriptor(this[key])
    else -> default
}

internal class ApartmentSearchParamsDeserializer : JsonDeserializer<ApartmentSearchParamsResponseApiModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ApartmentSearchParamsResponseApiModel {
        // Throws if the root element is not a JSON object.
        val jsonObject = json.asJsonObject

        // With no cardType the pair is Sell and Apartment, the same as for an unrecognized code.
        val (searchType, listingType) = jsonObject.readOptionalField(
            "cardType",
            SearchType.Sell to ListingType.Apartment
        ) {
            // Card type codes map to a search/listing type pair; unknown codes fall back to selling apartments
            when (it.asInt) {
                100 -> SearchType.Sell to ListingType.Apartment
                101 -> SearchType.Rent to ListingType.Apartment
                // For example, 103 yields Rent with VacationHouse, which makes the
                // vacationHomeType read below happen.
                102 -> SearchType.Sell to ListingType.VacationHouse
                103 -> SearchType.Rent to ListingType.VacationHouse
                // 104 is the only code that yields Lot, and it pairs with Sell. So lotType is read
                // only for this code, and the lot size then comes from the size range.
                104 -> SearchType.Sell to ListingType.Lot
                else -> SearchType.Sell to ListingType.Apartment
            }
        }

        val buildingType = jsonObject.readOptionalField(
            "buildingType",
            emptyList()
        ) {
            // Codes that BuildingTypeApiModel.fromCode cannot resolve are skipped rather than
            // failing the parse.
            val buildingTypes = it.asJsonArray.mapNotNull { buildingType ->
                BuildingTypeApiModel.fromCode(buildingType.asInt)?.toBuildingType()
            }
            // Removes repeated BuildingType values while keeping first-seen order, e.g. [A, B, A]
            // becomes [A, B].
            buildingTypes.toSet().toList()
        }

        // For any other listing type the key is ignored even when present, and the list is empty.
        val vacationHomeTypes = if (listingType == ListingType.VacationHouse) {
            jsonObject.readOptionalField(
                "vacationHomeType",
                emptyList(),
            ) {
                // A parameterized Type is built because List<VacationHouseType> loses its element
                // type at runtime. The same pattern is used for each typed list below.
                val cabinTypeListType =
                    TypeToken.getParameterized(List::class.java, VacationHouseType::class.java).type
                context.deserialize<List<VacationHouseType>>(it, cabinTypeListType)
            }
        } else {
            emptyList()
        }

        // An absent or null key gives an empty list, as for the other list fields below.
        val roomCounts = jsonObject.readOptionalField(
            "roomCount",
            emptyList(),
        ) {
            val roomCountListType =
                TypeToken.getParameterized(List::class.java, RoomCount::class.java).type
            context.deserialize<List<RoomCount>>(it, roomCountListType)
        }
        // Defaults to -1 when the key is absent or null, and the value ends up in bedCount.
        val vacationHomeForPersons = jsonObject.readOptionalField(
            "vacationHomeForPersons",
            -1,
        ) { it.asInt }

        // bedCounts holds the "price" range, or null without one, so every min and max field taken
        // from it is then null.
        val bedCounts = jsonObject.readOptionalField(
            "price",
            null,
        ) {
            context.deserialize<MinMaxApiModel>(it, MinMaxApiModel::class.java)
        }

        // For Lot listings this range also supplies the minimum and maximum lot size, and lotSize
        // is ignored.
        val size = jsonObject.readOptionalField(
            "size",
            null,
        ) {
            context.deserialize<MinMaxApiModel>(it, MinMaxApiModel::class.java)
        }

        // Kept as API models so that petsAllowed can test for FeatureApiModel.PetsAllowed before
        // they are mapped to domain Feature values.
        val features = jsonObject.readOptionalField(
            "apartmentFeatures",
            emptyList(),
        ) {
            val featureListType =
                TypeToken.getParameterized(List::class.java, FeatureApiModel::class.java).type
            context.deserialize<List<FeatureApiModel>>(it, featureListType)
        }

        val keywords = jsonObject.readOptionalField(
            "keywords",
            emptyList(),
        ) {
            it.asJsonArray.map {
                it.asString
            }
        }

        // How codes become ApartmentCondition values depends on the adapter the Gson instance
        // holds for List<ApartmentCondition>.
        val apartmentConditionTypes = jsonObject.readOptionalField(
            "conditionType",
            emptyList(),
        ) {
            val listType =
                TypeToken.getParameterized(List::class.java, ApartmentCondition::class.java).type
            context.deserialize<List<ApartmentCondition>>(it, listType)
        }

        val constructionYear = jsonObject.readOptionalField(
            "constructionYear",
            null,
        ) {
            context.deserialize<MinMaxApiModel>(it, MinMaxApiModel::class.java)
        }

        // Absent or null means NewDevelopment.None rather than null, and onlineOffer below follows
        // the same rule with OnlineOffer.None.
        val newDevelopment = jsonObject.readOptionalField(
            "newDevelopment",
            NewDevelopment.None,
        ) {
            context.deserialize<NewDevelopment>(it, NewDevelopment::class.java)
        }

        // Used only when the listing type is not Lot.
        val lotSize = jsonObject.readOptionalField(
            "lotSize",
            null,
        ) {
            context.deserialize<MinMaxApiModel>(it, MinMaxApiModel::class.java)
        }

        val lotOwnershipTypes = jsonObject.readOptionalField(
            "lotOwnershipType",
            emptyList(),
        ) {
            val type =
                TypeToken.getParameterized(List::class.java, LotOwnership::class.java).type
            context.deserialize<List<LotOwnership>>(it, type)
        }

        // For other listing or search types the key is ignored even when present.
        val lotTypes = if (searchType == SearchType.Sell && listingType == ListingType.Lot) {
            jsonObject.readOptionalField(
                "lotType",
                emptyList(),
            ) {
                val type =
                    TypeToken.getParameterized(List::class.java, LotType::class.java).type
                context.deserialize<List<LotType>>(it, type)
            }
        } else emptyList()

        val shoreOwnershipTypes = jsonObject.readOptionalField(
            "shoreOwnershipType",
            emptyList(),
        ) {
            val type =
                TypeToken.getParameterized(List::class.java, ShoreOwnershipType::class.java)
                    .type
            context.deserialize<List<ShoreOwnershipType>>(it, type)
        }

        val shoreTypes = jsonObject.readOptionalField(
            "shoreType",
            emptyList(),
        ) {
            val type =
                TypeToken.getParameterized(List::class.java, ShoreType::class.java)
                    .type
            context.deserialize<List<ShoreType>>(it, type)
        }

        val habitationTypes = jsonObject.readOptionalField(
            "habitationType",
            emptyList(),
        ) {
            val type =
                TypeToken.getParameterized(List::class.java, Habitation::class.java).type
            context.deserialize<List<Habitation>>(it, type)
        }

        val offerOnline = jsonObject.readOptionalField(
            "onlineOffer",
            OnlineOffer.None,
        ) {
            context.deserialize<OnlineOffer>(it, OnlineOffer::class.java)
        }

        val vendorTypes = jsonObject.readOptionalField(
            "vendorType",
            emptyList(),
        ) {
            val listType =
                TypeToken.getParameterized(List::class.java, VendorType::class.java).type
            context.deserialize<List<VendorType>>(it, listType)
        }

        // Expected as an array whose first element lists latitudes and whose second lists
        // longitudes, each ordered southwest then northeast.
        val mapBounds = jsonObject.readOptionalField(
            "bounds",
            emptyList(),
        ) {
            it.asJsonArray.toList()
        }

        // A missing inner array leaves its coordinates at 0.0, and a non-array element makes
        // asJsonArray throw.
        val latBounds = mapBounds.firstOrNull()?.asJsonArray?.toList()
        val lngBounds = mapBounds.getOrNull(1)?.asJsonArray?.toList()

        // For example, bounds [[60.1, 60.3], [24.8, 25.1]] give swLat 60.1, neLat 60.3, swLng 24.8
        // and neLng 25.1, and any absent entry becomes 0.0.
        val swLng = lngBounds?.firstOrNull()?.asDouble ?: 0.0
        val swLat = latBounds?.firstOrNull()?.asDouble ?: 0.0
        val neLat = latBounds?.getOrNull(1)?.asDouble ?: 0.0
        val neLng = lngBounds?.getOrNull(1)?.asDouble ?: 0.0
        // True only when the raw feature list contains FeatureApiModel.PetsAllowed.
        val petsAllowed = features.contains(FeatureApiModel.PetsAllowed)

        // Stays null when absent, and toriListing below behaves the same way.
        val presale = jsonObject.readOptionalField(
            "presale",
            null,
        ) {
            context.deserialize<ComingItemsForSale>(it, ComingItemsForSale::class.java)
        }

        val toriListings = jsonObject.readOptionalField(
            "toriListing",
            null,
        ) {
            context.deserialize<ToriListings>(it, ToriListings::class.java)
        }

        // Without the key, an object with a null first field and two empty lists is used, so the
        // merge below has lists to work with.
        val inclusiveLocations = (
            jsonObject.readOptionalField(
                "inclusiveLocations",
                null,
            ) {
                context.deserialize<InclusiveLocationsResponseApiModel>(it, InclusiveLocationsResponseApiModel::class.java)
            }
            ) ?: InclusiveLocationsResponseApiModel(
            null,
            emptyList(),
            emptyList()
        )

        // Strings from locationKeywords are not kept as a separate field; they are merged into the
        // location names below.
        val locations = jsonObject.readOptionalField(
            "locationKeywords",
            emptyList()
        ) {
            it.asJsonArray.map {
                it.asString
            }
        }

        // Copying into a mutable list leaves the deserialized list untouched. Keywords are
        // appended after the existing names without removing duplicates, e.g. names [A] and
        // keywords [B, A] give [A, B, A].
        val mergedLocationNames = inclusiveLocations.locationNames.toMutableList()
        mergedLocationNames.addAll(locations)
        // locationIds is carried over unchanged, so only the names differ from the parsed object.
        val mergedLocations = inclusiveLocations.copy(
            locationIds = inclusiveLocations.locationIds,
            locationNames = mergedLocationNames
        )
        // The rent and price fields are both filled from the same "price" range.
        return ApartmentSearchParamsResponseApiModel(
            minRent = bedCounts?.min,
            maxRent = bedCounts?.max,
            buildingType = buildingType,
            vacationHouseType = vacationHomeTypes,
            searchType = searchType,
            listingType = listingType,
            roomCount = roomCounts,
            bedCount = vacationHomeForPersons,
            minSize = size?.min,
            maxSize = size?.max,
            minPrice = bedCounts?.min,
            maxPrice = bedCounts?.max,
            feature = features.mapNotNull {
                // Ordinal 5 has no Feature counterpart and is dropped
                when (it.ordinal) {
                    // Each domain value is chosen by the entry's position in FeatureApiModel, so
                    // reordering that enum changes the result, and an ordinal above 11 throws
                    // NoWhenBranchMatchedException.
                    0 -> Feature.SaunaInApartment
                    1 -> Feature.SaunaInBuilding
                    2 -> Feature.Lift
                    3 -> Feature.Balcony
                    4 -> Feature.Wc
                    5 -> null
                    6 -> Feature.Shower
                    7 -> Feature.Shore
                    8 -> Feature.OnIsland
                    9 -> Feature.InSkiResort
                    10 -> Feature.Furnished
                    11 -> Feature.NotFurnished
                    else -> throw NoWhenBranchMatchedException()
                }
            },
            keywords = keywords,
            condition = apartmentConditionTypes,
            minConstructionYear = constructionYear?.min,
            maxConstructionYear = constructionYear?.max,
            newDevelopment = newDevelopment,
            minLotSize = if (listingType == ListingType.Lot) size?.min else lotSize?.min,
            maxLotSize = if (listingType == ListingType.Lot) size?.max else lotSize?.max,
            lotOwnership = lotOwnershipTypes,
            lotType = lotTypes,
            shoreOwnershipType = shoreOwnershipTypes,
            shoreType = shoreTypes,
            habitation = habitationTypes,
            onlineOffer = offerOnline,
            vendorType = vendorTypes,
            minLatitude = swLat,
            minLongitude = swLng,
            maxLatitude = neLat,
            maxLongitude = neLng,
            petsAllowed = petsAllowed,
            comingItemsForSale = presale,
            toriListings = toriListings,
            inclusiveLocations = mergedLocations,
        )
    }
}
