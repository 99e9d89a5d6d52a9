/*
 * Gson model for one apartment listing card in a results response. toApartmentCard converts it
 * into the domain ApartmentCard. Flags that may be absent default to false there, and a card whose
 * cardType code has no matching type is dropped.
 */
package fi.lordazo.repository.api.model.apartment.results

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.media.MediaResponse
import java.util.Date

/**
 * During conversion, status 1 marks the card active and sellStatus 2 marks it presale. The
 * priceChanged date is compared with the current time to flag a recent price change.
 */
data class ApartmentCardResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title_v2")
    val title: ApartmentCardResponseTitle,
    @SerializedName("subtitle")
    val subtitles: List<String>?,
    @SerializedName("description")
    val description: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("isNew")
    val isNew: Boolean?,
    @SerializedName("published")
    val publishedAt: Long,
    @SerializedName("extraVisibility")
    val extraVisibility: Boolean?,
    @SerializedName("nextViewing")
    val nextViewing: String?,
    @SerializedName("nextViewingLive")
    val nextViewingLive: Boolean?,
    @SerializedName("onlineOffer")
    val onlineOffer: Boolean,
    @SerializedName("newDevelopment")
    val newDevelopment: Boolean,
    @SerializedName("url")
    val url: String?,
    @SerializedName("brand")
    val brand: ApartmentCardResponseBrand?,
    @SerializedName("media")
    val media: MediaResponse?,
    @SerializedName("cardType")
    val cardType: Int,
    @SerializedName("priceChanged")
    val lastPriceChangedDate: Date?,
    @SerializedName("sellStatus")
    val sellStatus: Int
)
