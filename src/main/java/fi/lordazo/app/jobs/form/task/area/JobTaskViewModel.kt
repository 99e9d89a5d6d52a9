/*
 * Loads the task areas and exposes the outcome as a StateFlow of ViewResult that starts in
 * Loading. Each getJobTaskArea call launches a coroutine in viewModelScope on the injected
 * dispatcher, which sets Loading, waits for the repository and then publishes Content or Error.
 */
package fi.lordazo.app.jobs.form.task.area

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.ViewResult
import fi.lordazo.domain.repository.jobs.JobsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JobTaskViewModel @Suppress("LongParameterList") @Inject constructor(
    private val repository: JobsRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableState = MutableStateFlow<ViewResult<*>>(ViewResult.Loading)
    val state = mutableState.asStateFlow()

    fun getJobTaskArea() {
        viewModelScope.launch(dispatcher) {
            requestData()
        }
    }

    private suspend fun requestData() {
        // Resetting to Loading first makes a retry after an error show the progress view again.
        mutableState.value = ViewResult.Loading
        // Both repository outcomes map one to one, so the state never stays in Loading once the
        // call returns.
        mutableState.value = when (val response = repository.getJobTaskAreas()) {
            is DataResult.Failure -> ViewResult.Error(response.error)
            is DataResult.Success -> ViewResult.Content(response.data)
        }
    }
}
