/*
 * Singleton holder for the latest apartment list result; null until something stores one, which
 * the list use case does after successful searches.
 */
package fi.lordazo.app.apartments.list.base

import javax.inject.Inject
import fi.lordazo.domain.main.apartments.list.ApartmentListDataResult
import javax.inject.Singleton

@Singleton
class ApartmentListResultsState @Inject constructor() {
    var dataResult: ApartmentListDataResult? = null
}
