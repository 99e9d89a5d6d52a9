/*
 * Supplies search result counts to the UI. fetchSearchCount picks the use case overload that
 * matches the type of the parameters, runs it on the injected dispatcher and publishes the
 * returned map of all cached counts to countData.
 */
package fi.lordazo.app.search.count

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.search.SearchParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchCountViewModel @Inject constructor(
    private val useCase: SearchCountUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), SearchCountDataProvider {

    override val countData = MutableLiveData<Map<SearchKey, Int>>()

    override fun fetchSearchCount(searchId: Long, params: SearchParams) {
        viewModelScope.launch {
            // The lookup runs off the main scope, while the assignment to value happens back in
            // viewModelScope, where setting it directly is allowed.
            countData.value = withContext(dispatcher) {
                // Any other SearchParams type throws inside the coroutine, and countData is not
                // updated.
                when (params) {
                    is ApartmentSearchParams -> {
                        useCase.getSearchCount(searchId, params)
                    }
                    is JobSearchParams -> {
                        useCase.getSearchCount(searchId, params)
                    }
                    else -> throw IllegalArgumentException("Unknown type")
                }
            }
        }
    }
}
