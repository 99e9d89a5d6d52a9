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
        imageUrl = media?.url,
        workingHours = subtitles.getOrNull(1),
        title = titles.getOrNull(0),
        subTitle = subtitles.getOrNull(0),
        createdAt = Date(TimeUnit.SECONDS.toMillis(publishedAt)),
        isGold = extraVisibility == true,
        isNew = true
    )
