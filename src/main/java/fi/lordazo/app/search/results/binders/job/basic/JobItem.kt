package fi.lordazo.app.search.results.binders.job.basic

import fi.lordazo.app.search.results.binders.JobResultItem
import fi.lordazo.ui.compose.views.job.JobCardItem

/**
 * Wraps a job card so it can be a job search result.
 */
data class JobItem(val cardData: JobCardItem) : JobResultItem
