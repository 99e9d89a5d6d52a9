/*
 * Pairs a list of job cards with a total count that is stored separately from the list's own size.
 */
package fi.lordazo.domain.model.job.list

data class JobListData(
    val items: List<JobCard>,
    val totalCount: Int
)
