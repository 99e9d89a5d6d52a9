/*
 * Gson target for two URL strings of one image, filled from url_full and url_large.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

class ApartmentDetailsImageApiModel(
    @SerializedName("url_full") val urlFull: String,
    @SerializedName("url_large") val urlLarge: String,
)
