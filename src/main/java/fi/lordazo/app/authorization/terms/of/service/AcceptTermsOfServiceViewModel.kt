/*
 * Holds the acceptance screen's state: the switch value in acceptedState, which the activity reads
 * back as accepted, and the outcome of accepting in resultState, exposed as result.
 * acceptTermsOfService reports Loading first and then maps the repository's data result to a view
 * result.
 */
package fi.lordazo.app.authorization.terms.of.service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.CompletableViewResult
import fi.lordazo.domain.repository.authorization.user.attribute.UserAttributesRepository
import fi.lordazo.repository.app.authorization.user.attributes.UserAttributesRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class AcceptTermsOfServiceViewModel @Inject constructor(
    repository: UserAttributesRepositoryImpl
) : ViewModel() {

    /**
     * Narrows the injected implementation to the interface type, so the rest of the class relies
     * only on UserAttributesRepository.
     */
    private val repository: UserAttributesRepository = repository

    val acceptedState = MutableStateFlow(false)
    val accepted: Flow<Boolean> = acceptedState

    private val resultState = MutableStateFlow<CompletableViewResult?>(null)
    /**
     * The null start value is dropped, so collectors see nothing until acceptTermsOfService runs.
     * After that, a new collector receives the latest outcome at once.
     */
    val result: Flow<CompletableViewResult> = resultState.filterNotNull()
    /**
     * A cold flow, so getTermsOfService() runs again for every new collector.
     */
    val dateTextLiveData: Flow<String?> = flow { emit(repository.getTermsOfService()) }

    fun acceptTermsOfService() {
        viewModelScope.launch {
            resultState.value = CompletableViewResult.Loading

            resultState.value = when (val result = repository.acceptTermsOfService()) {
                CompletableDataResult.Success -> CompletableViewResult.Success
                is CompletableDataResult.Failure -> CompletableViewResult.Error(result.error)
            }
        }
    }

}
