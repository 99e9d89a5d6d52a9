/*
 * A list screen is in one of two states: loaded items with the overall total, or an error type.
 */
package fi.lordazo.app.jobs.list.base

import fi.lordazo.domain.ErrorType

sealed class JobListViewState {
    data class Content(
        val items: List<Any>,
        val total: Int
    ) : JobListViewState()

    data class Error(
        val errorType: ErrorType
    ) : JobListViewState()
}
