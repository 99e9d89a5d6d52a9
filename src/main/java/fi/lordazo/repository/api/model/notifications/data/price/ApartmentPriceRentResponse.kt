/*
 * Holds an apartment's rent figures for several periods, plus a deposit, as nullable strings read
 * from JSON, compared and hashed by value.
 */
package fi.lordazo.repository.api.model.notifications.data.price

import com.google.gson.annotations.SerializedName

class ApartmentPriceRentResponse {
    @SerializedName("per_month")
    var perMonth: String? = null

    @SerializedName("per_week")
    var perWeek: String? = null

    @SerializedName("per_day")
    var perDay: String? = null

    @SerializedName("per_weekend")
    var perWeekend: String? = null

    @SerializedName("per_year")
    var perYear: String? = null

    @SerializedName("deposit")
    var deposit: String? = null

    /**
     * Lists all six fields and prints null for any that are unset.
     */
    override fun toString(): String {
        return "ApartmentPriceRentResponse(perMonth=$perMonth, perWeek=$perWeek, perDay=$perDay, perWeekend=$perWeekend, perYear=$perYear, deposit=$deposit)"
    }

    /**
     * Equal only when all six strings match pairwise; a field that is null on one side and set on
     * the other makes the two differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentPriceRentResponse) return false

        if (perMonth != other.perMonth) return false
        if (perWeek != other.perWeek) return false
        if (perDay != other.perDay) return false
        if (perWeekend != other.perWeekend) return false
        if (perYear != other.perYear) return false
        if (deposit != other.deposit) return false

        return true
    }

    /**
     * Chains six field hashes with multiplier 31, counting null as 0; if only perMonth is set with
     * hash h, the result is 28629151*h (31 to the fifth power), wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = perMonth?.hashCode() ?: 0
        result = 31 * result + (perWeek?.hashCode() ?: 0)
        result = 31 * result + (perDay?.hashCode() ?: 0)
        result = 31 * result + (perWeekend?.hashCode() ?: 0)
        result = 31 * result + (perYear?.hashCode() ?: 0)
        result = 31 * result + (deposit?.hashCode() ?: 0)
        return result
    }
}
