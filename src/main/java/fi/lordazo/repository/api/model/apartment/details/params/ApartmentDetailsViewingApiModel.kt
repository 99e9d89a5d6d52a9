/*
 * Gson-mapped viewing slot of an apartment, with a start time, an optional end, a description, a
 * numeric type and a link.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * startTime has no default, so Gson builds this without running the constructor, and a missing key
 * can still leave it null at runtime.
 */
data class ApartmentDetailsViewingApiModel(
    @SerializedName("startTime")
    val startTime: Date,

    @SerializedName("endTime")
    val endTime: Date? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("url")
    val url: String? = null
)
