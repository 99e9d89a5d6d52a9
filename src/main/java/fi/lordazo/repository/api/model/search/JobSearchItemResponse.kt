/*
 * Holds one job search result, whose card Gson reads from the JSON key cardData.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.job.JobCardResponse

data class JobSearchItemResponse(
    @SerializedName("cardData")
    val card: JobCardResponse
)
