/*
 * Carries the filters of a saved apartment search as a request body that Gson turns into JSON,
 * with one constructor argument per filter. Each property's SerializedName annotation sets its
 * JSON key, and several keys differ from the Kotlin names: bedCount is written as
 * "vacationHomeForPersons", comingItemsForSale as "presale" and feature as "apartmentFeatures".
 * The range filters size, price, constructionYear and lotSize use MinMaxApiModel, and location
 * filters use InclusiveLocationsRequestApiModel.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments

import com.google.gson.annotations.SerializedName

import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.Habitation
import fi.lordazo.domain.model.apartment.params.LotOwnership
import fi.lordazo.domain.model.apartment.params.LotType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType
import fi.lordazo.domain.model.apartment.params.ShoreType
import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.repository.api.model.apartment.params.FeatureApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.InclusiveLocationsRequestApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.min.max.MinMaxApiModel

/**
 * Every property is private, so other code can't read the values back; Gson reads the fields
 * through reflection when serializing. The data class's equals and toString still use all of them.
 * The non-null properties are cardType, size, price, constructionYear and lotSize, so these keys
 * are always written. With Gson's default settings a null property is left out of the JSON, so a
 * nullable filter that is null does not appear in the request.
 */
data class ApartmentSearchParamsRequestApiModel(
    @SerializedName("cardType") private val cardType: Int,

    @SerializedName("buildingType") private val buildingType: List<BuildingType>?,

    @SerializedName("vacationHomeType") private val vacationHouseType: List<VacationHouseType>?,

    @SerializedName("roomCount") private val roomCount: List<RoomCount>?,

    @SerializedName("vacationHomeForPersons") private val bedCount: Int?,

    @SerializedName("size") private val size: MinMaxApiModel,

    @SerializedName("price") private val price: MinMaxApiModel,

    @SerializedName("apartmentFeatures") private val feature: List<FeatureApiModel>?,

    @SerializedName("keywords") private val keywords: List<String>?,

    @SerializedName("conditionType") private val condition: List<ApartmentCondition>?,

    @SerializedName("constructionYear") private val constructionYear: MinMaxApiModel,

    @SerializedName("newDevelopment") private val newDevelopment: NewDevelopment?,

    @SerializedName("lotSize") private val lotSize: MinMaxApiModel,

    @SerializedName("lotOwnershipType") private val lotOwnership: List<LotOwnership>?,

    @SerializedName("lotType") private val lotType: List<LotType>?,

    @SerializedName("shoreOwnershipType") private val shoreOwnershipType: List<ShoreOwnershipType>?,

    @SerializedName("shoreType") private val shoreType: List<ShoreType>?,

    @SerializedName("habitationType") private val habitation: List<Habitation>?,

    @SerializedName("onlineOffer") private val onlineOffer: OnlineOffer?,

    @SerializedName("vendorType") private val vendorType: List<VendorType>?,

    @SerializedName("presale") private val comingItemsForSale: ComingItemsForSale?,

    @SerializedName("toriListing") private val toriListings: ToriListings?,

    @SerializedName("inclusiveLocations") private val inclusiveLocations: InclusiveLocationsRequestApiModel?
)
