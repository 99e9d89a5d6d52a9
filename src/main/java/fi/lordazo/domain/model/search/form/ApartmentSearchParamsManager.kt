/*
 * Exposes the current apartment search parameters as a StateFlow holding the latest value.
 */
package fi.lordazo.domain.model.search.form

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import kotlinx.coroutines.flow.StateFlow

interface ApartmentSearchParamsManager {

    val paramsFlow: StateFlow<ApartmentSearchParams>
}
