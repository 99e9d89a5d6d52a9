/*
 * Gson-mapped range whose min and max bounds may each be null.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.min.max

import com.google.gson.annotations.SerializedName

data class MinMaxApiModel(
    @SerializedName("min") val min: Int?,
    @SerializedName("max") val max: Int?,
)
