/*
 * Holds an apartment's online-offer price figures as nullable strings read from JSON, with
 * equality and hashing by value written out by hand.
 */
package fi.lordazo.repository.api.model.notifications.data.price

import com.google.gson.annotations.SerializedName

class ApartmentPriceOnlineOfferResponse {
    @SerializedName("starting_price")
    var startingPrice: String? = null

    @SerializedName("highest_offer")
    var highestOffer: String? = null

    @SerializedName("loan")
    var loan: String? = null

    @SerializedName("per_m2")
    var perM2: String? = null

    override fun toString(): String {
        return "ApartmentPriceOnlineOfferResponse(startingPrice=$startingPrice, highestOffer=$highestOffer, loan=$loan, perM2=$perM2)"
    }

    /**
     * Two instances are equal only when all four strings match, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentPriceOnlineOfferResponse) return false

        if (startingPrice != other.startingPrice) return false
        if (highestOffer != other.highestOffer) return false
        if (loan != other.loan) return false
        if (perM2 != other.perM2) return false

        return true
    }

    /**
     * Folds the four hashes with multiplier 31, counting null as 0; with only startingPrice set to
     * a string hashing to h, the result is 29791*h, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = startingPrice?.hashCode() ?: 0
        result = 31 * result + (highestOffer?.hashCode() ?: 0)
        result = 31 * result + (loan?.hashCode() ?: 0)
        result = 31 * result + (perM2?.hashCode() ?: 0)
        return result
    }
}
