/*
 * Gson response with five counts tied to manual account linking: apartment favorites, saved
 * apartment searches, apartment ads, job favorites and saved job searches. The JSON keys differ
 * from the property names, so a Kotlin property can be renamed as long as its @SerializedName
 * value stays the same.
 */
package fi.lordazo.repository.api.model.authorization.account.linking.manual

import com.google.gson.annotations.SerializedName

data class ManualAccountLinkingInfoResponse(
    @SerializedName("favoritesApartments")
    val favoriteApartmentsCount: Int,

    @SerializedName("savedSearchesApartments")
    val savedApartmentSearchesCount: Int,

    @SerializedName("adsApartments")
    val apartmentAdsCount: Int,

    @SerializedName("favoritesJobs")
    val favoriteJobsCount: Int,

    @SerializedName("savedSearchesJobs")
    val savedJobsSearchesCount: Int
)
