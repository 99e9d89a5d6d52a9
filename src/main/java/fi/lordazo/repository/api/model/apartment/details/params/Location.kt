/*
 * Gson-mapped location: street, zip code and city, plus optional coordinates and opening hours.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("street")
    val street: String,

    @SerializedName("zipCode")
    val zipCode: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("latitude")
    private val latitude: Double? = null,

    @SerializedName("longitude")
    private val longitude: Double? = null,

    @SerializedName("openinghours")
    private val openingHours: String? = null
)
