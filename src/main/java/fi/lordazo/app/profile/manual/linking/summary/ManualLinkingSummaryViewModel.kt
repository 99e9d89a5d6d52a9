/*
 * View model for the manual account linking summary screen. On creation it loads linking info into
 * a StateFlow that moves from Loading to Content or Error. A link tap runs the linking use case
 * and, on success, refetches user data; the outcome is then published as a pending action in
 * Compose state. The link button's loading state is also held in Compose state. Both jobs run in
 * viewModelScope on the injected dispatcher, so they end when the view model is cleared.
 */
package fi.lordazo.app.profile.manual.linking.summary

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.authorization.account.linking.GetManualLinkingInfoUseCase
import fi.lordazo.app.authorization.account.linking.ManualLinkingUseCase
import fi.lordazo.domain.result.CompletableDataResult
import fi.lordazo.domain.result.DataResult
import fi.lordazo.repositories.user.FetchUserDataUseCase
import fi.lordazo.ui.compose.screens.profile.manual.linking.summary.ManualAccountLinkingInfoDataUiModel
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.ui.mapper.toErrorTypeUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class ManualLinkingSummaryViewModel @Inject constructor(
    private val getManualLinkingInfoUseCase: GetManualLinkingInfoUseCase,
    private val manualLinkingUseCase: ManualLinkingUseCase,
    private val fetchUserDataUseCase: FetchUserDataUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Null means no action is pending; pendingAction is this same mutable state, so the screen can
     * also clear it.
     */
    private val _action = mutableStateOf<ManualLinkingSummaryViewAction?>(null)
    val pendingAction = _action

    /**
     * Starts as Loading so the screen shows loading before the first fetch completes.
     */
    private val _viewState = MutableStateFlow<ManualLinkingSummaryViewState>(ManualLinkingSummaryViewState.Loading)
    val viewState: StateFlow<ManualLinkingSummaryViewState> = _viewState.asStateFlow()

    private val _linkButtonState = mutableStateOf(LoadingButtonState.ENABLED)
    val linkButtonState = _linkButtonState

    init {
        // Starts the first load as soon as the view model is built.
        retry()
    }

    /**
     * Loads the linking info on the injected dispatcher; the error view's retry loads it again.
     */
    fun retry() {
        viewModelScope.launch(dispatcher) {
            // Resetting to Loading first lets a retry from Error show loading again while the
            // fetch runs.
            _viewState.value = ManualLinkingSummaryViewState.Loading
            _viewState.value = when (val result = getManualLinkingInfoUseCase.getLinkingInfo()) {
                is DataResult.Success -> {
                    // The result data's first five components feed the UI model in the same order.
                    val (first, second, third, fourth, fifth) = result.data
                    val uiModel = ManualAccountLinkingInfoDataUiModel(first, second, third, fourth, fifth)
                    ManualLinkingSummaryViewState.Content(uiModel)
                }
                is DataResult.Failure -> {
                    val errorTypeUiModel = result.errorType.toErrorTypeUiModel()
                    ManualLinkingSummaryViewState.Error(errorTypeUiModel)
                }
            }
        }
    }

    fun onLinkAccountsClick() {
        // Clearing first means a second ShowErrorDialog after an earlier one is still a change,
        // since setting an equal value again would not notify observers.
        _action.value = null
        // The button stays in loading until the result has been turned into an action.
        _linkButtonState.value = LoadingButtonState.LOADING
        viewModelScope.launch(dispatcher) {
            _action.value = when (val result = manualLinkingUseCase.linkAccounts()) {
                is CompletableDataResult.Success -> {
                    // The action is set only after the user data refetch returns.
                    onManualLinkingCompleted()
                }
                is CompletableDataResult.Failure -> {
                    ManualLinkingSummaryViewAction.ShowErrorDialog
                }
            }

            // Switches to Main to re-enable the button after either outcome.
            withContext(Dispatchers.Main) {
                _linkButtonState.value = LoadingButtonState.ENABLED
            }
        }
    }

    /**
     * Refreshes the authorized user's data and then yields the action that shows the linked view.
     */
    private suspend fun onManualLinkingCompleted(): ManualLinkingSummaryViewAction {
        fetchUserDataUseCase.fetchDataForAuthorizedUser()
        return ManualLinkingSummaryViewAction.ShowAccountLinkedView
    }
}
