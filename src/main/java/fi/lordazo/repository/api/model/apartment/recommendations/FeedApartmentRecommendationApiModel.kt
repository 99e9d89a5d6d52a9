/*
 * Gson model for one recommended apartment, identified by the JSON key cid.
 */
package fi.lordazo.repository.api.model.apartment.recommendations

import com.google.gson.annotations.SerializedName

data class FeedApartmentRecommendationApiModel(
    @SerializedName("cid")
    val id: String
)
