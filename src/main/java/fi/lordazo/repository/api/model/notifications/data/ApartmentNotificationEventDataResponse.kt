/*
 * Declares the three payload shapes a notification event can carry. The favourite price change
 * wraps a nested apartment object, while the two saved-search events carry the apartment fields
 * flat. Gson fills each variant from its SerializedName keys, and the sealed parent lets callers
 * match on the variant exhaustively. Gson cannot pick a subclass of a sealed class by itself, so
 * the caller must name the concrete class to deserialize into.
 */
package fi.lordazo.repository.api.model.notifications.data

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.notifications.data.price.ApartmentPriceResponse

sealed class ApartmentNotificationEventDataResponse {

    /**
     * The identifier is read from favouriteId, not id as in the other variants. The apartment
     * fields come from the separate apt_data object rather than sitting at the top level.
     */
    data class FavoriteApartmentPriceChangeNotificationEventData(
        @SerializedName("favouriteId")
        val id: Long,
        @SerializedName("target_ids")
        val targetIds: List<Long>,
        @SerializedName("apt_data")
        val apartmentData: ApartmentNotificationApartmentDataResponse
    ): ApartmentNotificationEventDataResponse()

    /**
     * This variant has the same keys as the saved-search price-change variant except
     * previous_price, and every field except id may be null.
     */
    data class SavedSearchNewApartmentNotificationEventData(
        @SerializedName("id")
        val id: Long,
        @SerializedName("card_type")
        val cardType: ApartmentCardTypeApiModel?,
        @SerializedName("room_configuration")
        val roomConfiguration: String?,
        @SerializedName("size")
        val size: Int?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("zip_code")
        val zipCode: String?,
        @SerializedName("price")
        val price: ApartmentPriceResponse?,
        @SerializedName("img_url")
        val imgUrl: String?
    ): ApartmentNotificationEventDataResponse()

    /**
     * The previous price arrives as a plain string in previous_price, apart from the structured
     * price object, so the two cannot be compared without parsing.
     */
    data class SavedSearchApartmentPriceChangeNotificationEventData(
        @SerializedName("id")
        val id: Long,
        @SerializedName("card_type")
        val cardType: ApartmentCardTypeApiModel?,
        @SerializedName("room_configuration")
        val roomConfiguration: String?,
        @SerializedName("size")
        val size: Int?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("zip_code")
        val zipCode: String?,
        @SerializedName("price")
        val price: ApartmentPriceResponse?,
        @SerializedName("img_url")
        val imgUrl: String?,
        @SerializedName("previous_price")
        val previousPrice: String?
    ): ApartmentNotificationEventDataResponse()
}
