/*
 * Identifies one cached count by search id and parameters, compared by value.
 */
package fi.lordazo.app.search.count

import fi.lordazo.domain.model.search.SearchParams

data class SearchKey(
    val searchId: Long,
    val params: SearchParams
)
