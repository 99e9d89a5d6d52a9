/*
 * Holds an apartment's sale price figures as nullable strings read from JSON, with equality and
 * hashing by value written out by hand; toApartmentPrice copies it into the domain sell block.
 */
package fi.lordazo.repository.api.model.notifications.data.price

import com.google.gson.annotations.SerializedName

class ApartmentPriceSellResponse {
    @SerializedName("total")
    var total: String? = null

    @SerializedName("loan")
    var loan: String? = null

    /**
     * This string field is separate from the enclosing ApartmentPriceResponse.sell, which holds
     * this whole block.
     */
    @SerializedName("sell")
    var sell: String? = null

    @SerializedName("per_m2")
    var perM2: String? = null

    override fun toString(): String {
        return "ApartmentPriceSellResponse(total=$total, loan=$loan, sell=$sell, perM2=$perM2)"
    }

    /**
     * Equal only when total, loan, sell and perM2 all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentPriceSellResponse) return false

        if (total != other.total) return false
        if (loan != other.loan) return false
        if (sell != other.sell) return false
        if (perM2 != other.perM2) return false

        return true
    }

    /**
     * Uses the same 31-based fold as the other price blocks, so all four fields null gives 0.
     */
    override fun hashCode(): Int {
        var result = total?.hashCode() ?: 0
        result = 31 * result + (loan?.hashCode() ?: 0)
        result = 31 * result + (sell?.hashCode() ?: 0)
        result = 31 * result + (perM2?.hashCode() ?: 0)
        return result
    }
}
