/*
 * Gson model of a recommendations feed: the recommended items plus the size value sent with them.
 */
package fi.lordazo.repository.api.model.apartment.recommendations

import com.google.gson.annotations.SerializedName

data class FeedRecommendationsApiModel(
    @SerializedName("items")
    val items: List<FeedApartmentRecommendationApiModel>,
    @SerializedName("size")
    val size: Int
)
