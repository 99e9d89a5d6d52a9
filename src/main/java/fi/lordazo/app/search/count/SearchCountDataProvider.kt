/*
 * Contract for publishing cached search counts keyed by SearchKey and requesting a count.
 */
package fi.lordazo.app.search.count

import androidx.lifecycle.MutableLiveData
import fi.lordazo.domain.model.search.SearchParams

interface SearchCountDataProvider {
    val countData: MutableLiveData<Map<SearchKey, Int>>
    fun fetchSearchCount(searchId: Long, params: SearchParams)
}
