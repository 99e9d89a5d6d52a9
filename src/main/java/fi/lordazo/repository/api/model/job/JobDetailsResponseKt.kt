/*
 * Converts a job details API response into the domain JobDetailsData. Missing text fields become
 * empty strings, while optional ones such as location, URLs and the company id stay null. Blank
 * image URLs become null, timestamps go through DateFormatter, and the contact name and email are
 * merged into one contact-person string.
 */
@file:JvmName("JobDetailsResponseKt")

package fi.lordazo.repository.api.model.job

import eu.zalnemex.androidutils.extensions.getOrNullIfBlank
import fi.lordazo.domain.model.job.details.JobApplication
import fi.lordazo.domain.model.job.details.JobContact
import fi.lordazo.domain.model.job.details.JobDetailsData
import fi.lordazo.domain.model.job.details.JobEmployer
import fi.lordazo.domain.model.job.details.JobImages
import fi.lordazo.domain.model.job.details.JobStatUrls
import fi.lordazo.domain.model.job.details.JobTimestamps
import fi.lordazo.domain.util.date.DateFormatter

/**
 * Mapping functions for Job Details response conversion
 */
fun JobDetailsResponse.toJobDetailsData(): JobDetailsData {
    // The first entry of this header description becomes workingHours and the second becomes
    // workTime; a missing entry gives "".
    val headerDescription = itemInfo?.header?.description
    val images = itemInfo?.images
    val timestamps = itemInfo?.timestamps
    val statUrls = itemInfo?.statUrls

    // Application and contact are read once here so the constructor below can use them without
    // repeating the jobInfo chain.
    val application = jobInfo?.application
    val contact = jobInfo?.contact

    // The id is the item id as text, or "" when the item info or its id is missing.
    return JobDetailsData(
        id = itemInfo?.id?.toString().orEmpty(),
        type = jobInfo?.type.orEmpty(),
        category = jobInfo?.category.orEmpty(),
        title = itemInfo?.header?.title.orEmpty(),
        subTitle = itemInfo?.header?.subtitle.orEmpty(),
        description = jobInfo?.description.orEmpty(),
        workingHours = headerDescription?.getOrElse(0) { "" }.orEmpty(),
        workTime = headerDescription?.getOrElse(1) { "" }.orEmpty(),
        location = jobInfo?.locations,
        jobUrl = itemInfo?.url,
        lineOfBusiness = jobInfo?.lineOfBusiness,
        images = JobImages(
            headerImage = images?.headerImage?.getOrNullIfBlank(),
            listLogo = images?.listLogo?.getOrNullIfBlank(),
            employerLogo = images?.employerLogo?.getOrNullIfBlank()
        ),
        timestamps = JobTimestamps(
            applicationEnds = timestamps?.applicationEnds?.let(DateFormatter::formatDate),
            published = timestamps?.published?.let(DateFormatter::formatDate)
        ),
        employer = JobEmployer(
            companyId = employerInfo?.companyId,
            name = employerInfo?.employerName.orEmpty(),
            description = employerInfo?.companyDescription.orEmpty(),
            businessId = employerInfo?.businessId
        ),
        statUrls = JobStatUrls(
            view = statUrls?.view,
            application = statUrls?.application
        ),
        application = JobApplication(
            url = application?.url,
            email = application?.email
        ),
        contact = JobContact(
            contactPerson = if (contact?.name.isNullOrBlank() && contact?.email.isNullOrBlank()) {
                // There is no contact person when both name and email are null or blank.
                null
            } else when {
                // When both are present they are joined by a newline, so name "A" and email "b@c"
                // give "A\nb@c".
                !(contact?.name.isNullOrBlank()) && !(contact?.email.isNullOrBlank()) -> {
                    "${contact?.name}\n${contact?.email}"
                }

                // Only the name is present, so it is used alone.
                !(contact?.name.isNullOrBlank()) -> {
                    contact?.name
                }

                else -> {
                    // This branch is reached only when the name is blank and the email is not,
                    // because the case where both are blank already gave null.
                    contact?.email
                }
            },
            phone = contact?.phone
        )
    )
}
