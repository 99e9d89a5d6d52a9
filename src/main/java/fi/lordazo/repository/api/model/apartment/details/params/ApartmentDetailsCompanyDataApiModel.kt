/*
 * Gson target for company text (description and title) together with one image.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsCompanyDataApiModel(
    @SerializedName("description") val description: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: Image,
)
