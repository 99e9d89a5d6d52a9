/*
 * Holds the parameters of a saved apartment search as they arrive in an API response, parsed by
 * Gson into one immutable data class. Each property is bound to a JSON key through
 * @SerializedName. The fields cover enum-typed filters, multi-select lists, min and max numeric
 * pairs, a latitude and longitude bounding box, and a nested inclusive-locations model. No logic
 * runs here, so callers get the values exactly as parsed.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments

import com.google.gson.annotations.SerializedName
import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.domain.model.apartment.params.BuildingType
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
import fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.InclusiveLocationsResponseApiModel

/**
 * Three JSON keys differ from their property names: "vacationHomeType", "shore" and "presale" map
 * to vacationHouseType, shoreOwnershipType and comingItemsForSale. Renaming a property therefore
 * keeps parsing intact, but editing an annotation changes which key is read. Most filters are
 * nullable, so an absent key reads as null. The four coordinate bounds and petsAllowed are
 * non-null primitives. Because Gson sets fields reflectively rather than calling this constructor,
 * a missing key leaves them at 0.0 or false instead of failing. Min and max pairs are kept as
 * sent, with no ordering check.
 */
data class ApartmentSearchParamsResponseApiModel(
    @SerializedName("searchType") val searchType: SearchType?,
    @SerializedName("listingType") val listingType: ListingType?,
    @SerializedName("buildingType") val buildingType: List<BuildingType>?,
    @SerializedName("vacationHomeType") val vacationHouseType: List<VacationHouseType>?,
    @SerializedName("roomCount") val roomCount: List<RoomCount>?,
    @SerializedName("bedCount") val bedCount: Int?,
    @SerializedName("minSize") val minSize: Int?,
    @SerializedName("maxSize") val maxSize: Int?,
    @SerializedName("minPrice") val minPrice: Int?,
    @SerializedName("maxPrice") val maxPrice: Int?,
    @SerializedName("minRent") val minRent: Int?,
    @SerializedName("maxRent") val maxRent: Int?,
    @SerializedName("feature") val feature: List<Feature>?,
    @SerializedName("keywords") val keywords: List<String>?,
    @SerializedName("condition") val condition: List<ApartmentCondition>?,
    @SerializedName("minConstructionYear") val minConstructionYear: Int?,
    @SerializedName("maxConstructionYear") val maxConstructionYear: Int?,
    @SerializedName("newDevelopment") val newDevelopment: NewDevelopment?,
    @SerializedName("minLotSize") val minLotSize: Int?,
    @SerializedName("maxLotSize") val maxLotSize: Int?,
    @SerializedName("lotOwnership") val lotOwnership: List<LotOwnership>?,
    @SerializedName("lotType") val lotType: List<LotType>?,
    @SerializedName("shore") val shoreOwnershipType: List<ShoreOwnershipType>?,
    @SerializedName("shoreType") val shoreType: List<ShoreType>?,
    @SerializedName("habitation") val habitation: List<Habitation>?,
    @SerializedName("onlineOffer") val onlineOffer: OnlineOffer?,
    @SerializedName("vendorType") val vendorType: List<VendorType>?,
    @SerializedName("minLatitude") val minLatitude: Double,
    @SerializedName("maxLatitude") val maxLatitude: Double,
    @SerializedName("minLongitude") val minLongitude: Double,
    @SerializedName("maxLongitude") val maxLongitude: Double,
    @SerializedName("petsAllowed") val petsAllowed: Boolean,
    @SerializedName("presale") val comingItemsForSale: ComingItemsForSale?,
    @SerializedName("toriListings") val toriListings: ToriListings?,
    @SerializedName("inclusiveLocations") val inclusiveLocations: InclusiveLocationsResponseApiModel?,
)
