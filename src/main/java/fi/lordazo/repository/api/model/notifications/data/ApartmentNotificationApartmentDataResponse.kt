/*
 * Holds the apartment details that arrive nested under apt_data in a favourite price-change
 * notification. Gson fills the fields from the SerializedName keys, and the domain mapping then
 * reads them.
 */
package fi.lordazo.repository.api.model.notifications.data

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.notifications.data.price.ApartmentPriceResponse

/**
 * Every field except id is nullable, so a missing JSON key leaves it null. Gson writes the private
 * fields by reflection, but they cannot be read from outside the class, so the domain mapping
 * copies only the public ones.
 */
class ApartmentNotificationApartmentDataResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("card_type")
    val cardType: ApartmentCardTypeApiModel?,
    @SerializedName("room_configuration")
    private val roomConfiguration: String?,
    @SerializedName("size")
    private val size: Int?,
    @SerializedName("type")
    private val type: Int?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("zip_code")
    private val zipCode: String?,
    @SerializedName("price")
    val price: ApartmentPriceResponse?,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("previous_price")
    val previousPrice: String?
)
