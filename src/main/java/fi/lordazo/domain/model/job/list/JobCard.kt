/*
 * Describes one job listing: the logo URL, company name, title and location may be null, while the
 * other fields are required.
 */
package fi.lordazo.domain.model.job.list

import java.util.Date

data class JobCard(
    val id: Long,
    val companyLogoUrl: String?,
    val companyName: String?,
    val title: String?,
    val location: String?,
    val publishedDate: Date,
    val extraVisibility: Boolean,
    val active: Boolean
)
