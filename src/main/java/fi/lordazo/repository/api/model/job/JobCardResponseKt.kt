@file:JvmName("JobCardResponseKt")

package fi.lordazo.repository.api.model.job

import fi.lordazo.domain.model.job.list.JobCard
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Mapping functions for Job List card conversion.
 */
fun JobCardResponse.toJobCard() =
    JobCard(
        id = id,
        companyLogoUrl = media?.url,
        location = subtitles.getOrNull(1),
        title = titles.getOrNull(0),
        companyName = subtitles.getOrNull(0),
        publishedDate = Date(TimeUnit.SECONDS.toMillis(publishedAt)),
        extraVisibility = extraVisibility == true,
        active = true
    )
