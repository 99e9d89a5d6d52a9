/*
 * Card headline values. They map onto the domain card unchanged, nulls included.
 */
package fi.lordazo.repository.api.model.apartment.results

import com.google.gson.annotations.SerializedName

data class ApartmentCardResponseTitle(
    @SerializedName("price")
    val price: Double?,
    @SerializedName("size")
    val size: Double?,
    @SerializedName("subHeadline")
    val subHeadline: String?
)
