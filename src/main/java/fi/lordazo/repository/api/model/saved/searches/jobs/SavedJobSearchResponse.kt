/*
 * Gson fills SavedJobSearchResponse from the annotated JSON keys. The suspending mapper then
 * builds a JobSavedSearch from it: it resolves the job search params through the given
 * JobsRepository and builds a SaveSearchParams with a fallback for each null field.
 */
package fi.lordazo.repository.api.model.saved.searches.jobs

import com.google.gson.annotations.SerializedName

import eu.zalnemex.androidutils.extensions.nullToEmpty

import fi.lordazo.domain.main.searches.saved.JobSavedSearch
import fi.lordazo.domain.model.notifications.NotificationFrequency
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.repository.api.model.saved.searches.SavedSearchResponse
import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.NotificationFrequencyValueApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.toDomainFrequency

/**
 * Every field but id may be null in the payload, and the mapper below picks each fallback.
 */
data class SavedJobSearchResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("secondary_email")
    val secondaryEmail: String?,
    @SerializedName("frequency")
    val frequency: NotificationFrequencyValueApiModel?,
    @SerializedName("email_about_viewings")
    val emailAboutViewings: Boolean?,
    @SerializedName("push_notification")
    val pushNotification: Boolean?,
    @SerializedName("params")
    val paramsResponse: JobSearchParamsResponse?,
) : SavedSearchResponse

/**
 * Throws if params is absent, because of the non-null assertion. Missing booleans become false and
 * missing strings become empty. A null or None frequency gives false for the third argument and
 * NotificationFrequency.NONE; any other frequency gives true and its mapped domain value.
 */
suspend fun SavedJobSearchResponse.toDomainModel(jobsRepository: JobsRepository) =
    JobSavedSearch(
        id,
        title,
        paramsResponse!!.createJobSearchParams(jobsRepository),
        SaveSearchParams(
            title.nullToEmpty(),
            pushNotification ?: false,
            frequency != null && frequency != NotificationFrequencyValueApiModel.None,
            emailAboutViewings ?: false,
            frequency?.toDomainFrequency() ?: NotificationFrequency.NONE,
            email.nullToEmpty(),
            secondaryEmail.nullToEmpty(),
        )
    )
