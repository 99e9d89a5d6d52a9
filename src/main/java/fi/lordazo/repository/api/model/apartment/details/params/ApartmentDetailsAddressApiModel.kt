/*
 * Gson target for an address. Street, zip code, city, county and country each arrive as a nested
 * object with a name, next to an optional preformatted string, and every field is nullable.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsAddressApiModel(
    @SerializedName("zipCode") val zipCode: AddressNameApiModel?,
    @SerializedName("street") val street: AddressNameApiModel?,
    @SerializedName("city") val city: AddressNameApiModel?,
    @SerializedName("county") val county: AddressNameApiModel?,
    @SerializedName("country") val country: AddressNameApiModel?,
    @SerializedName("formattedAddress") val formattedAddress: String?,
)
