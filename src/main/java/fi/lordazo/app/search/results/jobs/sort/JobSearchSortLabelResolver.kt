package fi.lordazo.app.search.results.jobs.sort

import fi.lordazo.R
import fi.lordazo.domain.model.job.JobSort

internal object JobSearchSortLabelResolver {

    // String resource ids of the sort option labels
    fun getLabelResId(sort: JobSort?) = when (sort) {
        // A null sort gets the same label as BEST_FIRST.
        null,
        JobSort.BEST_FIRST -> R.string.jobs_sort_best_first
        JobSort.NEWEST_FIRST -> R.string.jobs_sort_newest_first
        JobSort.CLOSING_DATE_FIRST -> R.string.jobs_sort_closing_date_first
        JobSort.OLDEST_FIRST -> R.string.jobs_sort_oldest_first
    }
}
