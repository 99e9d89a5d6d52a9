/*
 * Holds one apartment list entry as Gson reads it from JSON, with every field private and mapped
 * by SerializedName keys. The class has a no-argument constructor, so Gson runs the field
 * initializers, and keys missing from the JSON leave id at 0, price at 0.0 and the nullable fields
 * null. Within the class, only the hand-written toString, equals and hashCode read the fields, and
 * all three touch the two lateinit fields, cardType and status, so those keys must have been
 * present.
 */
package fi.lordazo.repository.api.model.apartment.list

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentStatusApiModel

import java.util.Date

class ApartmentItemResponse {
    @SerializedName("id")
    private var id: Long = 0

    /**
     * Stays uninitialized if the card_type key is absent; reading it then throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("card_type")
    private lateinit var cardType: ApartmentCardTypeApiModel

    @SerializedName("image_url")
    private var imageUrl: String? = null

    @SerializedName("company_logo_url")
    private var companyLogoUrl: String? = null

    @SerializedName("address")
    private var address: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("price")
    private var price: Double = 0.0

    @SerializedName("area")
    private var area: Double? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("next_viewing")
    private var nextViewing: String? = null

    @SerializedName("next_viewing_live")
    private var nextLiveViewing: Boolean? = null

    @SerializedName("online_offer")
    private var onlineOffer: Boolean? = null

    @SerializedName("is_new")
    private var isNew: Boolean? = null

    @SerializedName("price_changed")
    private var lastPriceChangedDate: Date? = null

    @SerializedName("sell_status")
    private var sellStatus: Int? = null

    @SerializedName("construction")
    private var construction: String? = null

    /**
     * Same lateinit rule as cardType: an entry without status makes toString, equals and hashCode
     * throw.
     */
    @SerializedName("status")
    private lateinit var status: ApartmentStatusApiModel

    override fun toString(): String =
        "ApartmentItemResponse(id=$id, cardType=$cardType, imageUrl=$imageUrl, companyLogoUrl=$companyLogoUrl, address=$address, city=$city, price=$price, area=$area, description=$description, nextViewing=$nextViewing, nextLiveViewing=$nextLiveViewing, onlineOffer=$onlineOffer, isNew=$isNew, lastPriceChangedDate=$lastPriceChangedDate, sellStatus=$sellStatus, construction=$construction, status=$status)"

    /**
     * Compares all 17 fields in declaration order and returns false at the first mismatch;
     * nullable fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentItemResponse) return false

        if (id != other.id) return false
        if (cardType != other.cardType) return false
        if (imageUrl != other.imageUrl) return false
        if (companyLogoUrl != other.companyLogoUrl) return false
        if (address != other.address) return false
        if (city != other.city) return false
        // compareTo is a total order on Double, where NaN equals NaN and 0.0 differs from -0.0,
        // and this matches price.hashCode() below; for example, prices 0.0 and -0.0 give compareTo
        // 1, so the two items are unequal.
        if (price.compareTo(other.price) != 0) return false
        if (area != other.area) return false
        if (description != other.description) return false
        if (nextViewing != other.nextViewing) return false
        if (nextLiveViewing != other.nextLiveViewing) return false
        if (onlineOffer != other.onlineOffer) return false
        if (isNew != other.isNew) return false
        if (lastPriceChangedDate != other.lastPriceChangedDate) return false
        if (sellStatus != other.sellStatus) return false
        if (construction != other.construction) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds each field into result with the usual multiply-by-31 step, with a null field adding 0;
     * for example, id 1 starts result at 1, and the next step makes it 31 + cardType.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (companyLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (nextViewing?.hashCode() ?: 0)
        result = 31 * result + (nextLiveViewing?.hashCode() ?: 0)
        result = 31 * result + (onlineOffer?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (lastPriceChangedDate?.hashCode() ?: 0)
        result = 31 * result + (sellStatus?.hashCode() ?: 0)
        result = 31 * result + (construction?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }
}
