/*
 * Deserialized price block of an apartment's details, holding sale amounts, a share of
 * liabilities, a nested online offer and rents over several periods.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key missing from the JSON stays null and
 * callers must not assume any price is present.
 */
data class ApartmentDetailsPriceApiModel(
    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("priceSell")
    val priceSell: Double? = null,

    @SerializedName("onlineOffer")
    val onlineOffer: OnlineOfferApiModel? = null,

    @SerializedName("shareOfLiabilities")
    val shareOfLiabilities: Double? = null,

    @SerializedName("rentPerDay")
    val rentPerDay: Double? = null,

    @SerializedName("rentPerWeek")
    val rentPerWeek: Double? = null,

    @SerializedName("rentPerWeekend")
    val rentPerWeekend: Double? = null,

    @SerializedName("rentPerYear")
    val rentPerYear: Double? = null,

    @SerializedName("rentPerMonth")
    val rentPerMonth: Double? = null
)
