/*
 * What the list screen renders: either a list of untyped items or an error of a given ErrorType.
 */
package fi.lordazo.app.apartments.list

import fi.lordazo.domain.ErrorType

sealed class ApartmentListViewState {
    data class Content(
        val items: List<Any>
    ) : ApartmentListViewState()

    data class Error(
        val type: ErrorType
    ) : ApartmentListViewState()
}
