/*
 * Wraps a job saved search as a list item holding its id, name, display tags and save parameters.
 * The job-specific parameters stay private and are exposed only as generic SearchParams through
 * getParams.
 */
package fi.lordazo.legacy.item

import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.domain.model.search.SearchParams
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.ui.util.text.TextValueUiModel

data class JobSavedSearchItem(
    val id: Long,
    override val searchName: String?,
    private val params: JobSearchParams,
    val tags: TextValueUiModel,
    val saveSearchParams: SaveSearchParams
) : SavedSearchItem {
    override val savedSearchType: SavedSearchType = SavedSearchType.JOB

    override fun getParams(): SearchParams = params
}
