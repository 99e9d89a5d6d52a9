/*
 * Converts a domain job card into a list item for the UI.
 */
package fi.lordazo.ui.mapper

import fi.lordazo.domain.model.job.list.JobCard
import fi.lordazo.domain.util.date.DateFormatter
import fi.lordazo.ui.compose.views.job.JobCardItem

fun JobCard.toJobCardItem(): JobCardItem {
    // An id of 42 gives the key "job-42"; a null company, title or location becomes an empty
    // string.
    return JobCardItem(
        key = "job-$id",
        id = id,
        companyLogoUrl = companyLogoUrl,
        companyName = companyName ?: "",
        title = title ?: "",
        location = location ?: "",
        date = DateFormatter.formatDate(publishedDate),
        active = active
    )
}
