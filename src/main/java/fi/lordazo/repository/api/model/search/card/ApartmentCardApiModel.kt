/*
 * Holds one apartment search card as decoded from JSON, with each field bound to its JSON key
 * through SerializedName, so the Kotlin field names can differ, as onlineOffer does from
 * isOnlineOffer. toApartmentCard turns it into the domain ApartmentCard. There, cardType, the
 * building type code inside buildingData and sellStatus are read as raw integers. The price stays
 * text. priceChanged, published and nextViewing are compared with the current time to set flags on
 * the domain card.
 */
package fi.lordazo.repository.api.model.search.card

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.search.ApartmentSearchResponseCoordinates

import java.util.Date

data class ApartmentCardApiModel(
        @SerializedName("id")
        val id: Long,
        @SerializedName("cardType")
        val cardType: Int,
        @SerializedName("size")
        val size: Double?,
        @SerializedName("price")
        val price: String,
        @SerializedName("images")
        val images: ApartmentImagesApiModel,
        @SerializedName("brand")
        val brand: BrandApiModel?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("coordinates")
        val coordinates: ApartmentSearchResponseCoordinates?,
        @SerializedName("buildingData")
        val buildingData: BuildingDataApiModel,
        @SerializedName("roomConfiguration")
        val roomConfiguration: String?,
        @SerializedName("isOnlineOffer")
        val onlineOffer: Boolean,
        @SerializedName("priceChanged")
        val priceChanged: Date?,
        @SerializedName("newDevelopment")
        val newDevelopment: Boolean?,
        @SerializedName("sellStatus")
        val sellStatus: Int,
        @SerializedName("nextViewing")
        val nextViewing: ViewingApiModel?,
        @SerializedName("extraVisibility")
        val extraVisibility: Boolean,
        @SerializedName("published")
        val published: Date?
)
