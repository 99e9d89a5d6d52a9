/*
 * Gson model of a search page: the found and returned counts, the items list and optional
 * recommendations.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

data class ApartmentsSearchResponse(
    @SerializedName("items_found")
    val found: Int,
    @SerializedName("items_returned")
    val returned: Int,
    @SerializedName("items")
    val items: List<ApartmentSearchItemResponse>,
    @SerializedName("recommendations")
    val recommendations: ApartmentsRecommendationsResponse?,
)
