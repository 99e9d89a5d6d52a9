/*
 * Groups an apartment's sell, rent and online-offer price blocks, each optional, and compares them
 * by delegating to the nested classes' own equals and hashCode.
 */
package fi.lordazo.repository.api.model.notifications.data.price

import com.google.gson.annotations.SerializedName

class ApartmentPriceResponse {
    @SerializedName("sell")
    var sell: ApartmentPriceSellResponse? = null

    @SerializedName("rent")
    var rent: ApartmentPriceRentResponse? = null

    @SerializedName("online_offer")
    var onlineOffer: ApartmentPriceOnlineOfferResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentPriceResponse) return false
        if (sell != other.sell) return false
        if (rent != other.rent) return false
        if (onlineOffer != other.onlineOffer) return false
        return true
    }

    /**
     * Combines the three nested hashes with 31, counting null as 0, so an instance with all blocks
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var h = sell?.hashCode() ?: 0
        h = h * 31 + (rent?.hashCode() ?: 0)
        h = h * 31 + (onlineOffer?.hashCode() ?: 0)
        return h
    }

    /**
     * Nested blocks print through their own toString.
     */
    override fun toString(): String {
        return "ApartmentPriceResponse(sell=$sell, rent=$rent, onlineOffer=$onlineOffer)"
    }
}
