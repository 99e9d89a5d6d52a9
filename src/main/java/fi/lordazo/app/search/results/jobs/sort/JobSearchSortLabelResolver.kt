package fi.lordazo.app.search.results.jobs.sort

import fi.lordazo.domain.model.job.JobSort

internal object JobSearchSortLabelResolver {

    // String resource ids of the sort option labels
    fun getLabelResId(sort: JobSort?) = when (sort) {
        // A null sort gets the same label as DEFAULT.
        null,
        JobSort.DEFAULT -> 2131886187
        JobSort.CREATED -> 2131886744
        JobSort.APPLICATION_END -> 2131886329
        JobSort.DISTANCE -> 2131886238
    }
}
