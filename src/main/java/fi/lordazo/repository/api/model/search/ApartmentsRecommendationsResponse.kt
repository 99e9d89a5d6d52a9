/*
 * Gson model of recommendation groups, each a nullable list of search items read from the keys
 * cheaper, more_expensive, smaller and bigger.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

data class ApartmentsRecommendationsResponse(
    @SerializedName("cheaper")
    val cheaper: List<ApartmentSearchItemResponse>?,
    @SerializedName("more_expensive")
    val moreExpensive: List<ApartmentSearchItemResponse>?,
    @SerializedName("smaller")
    val smaller: List<ApartmentSearchItemResponse>?,
    @SerializedName("bigger")
    val bigger: List<ApartmentSearchItemResponse>?,
)
