/*
 * Holds the login form as Compose state and enables the login button only when both fields are
 * non-empty. A click sends the email and password to the repository. On success it clears any
 * error and posts a summary action. On failure it maps the error to a string resource. The screen
 * reads these values, runs each posted action and clears it again.
 */
package fi.lordazo.app.profile.manual.linking.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.R
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.repositories.authorization.AuthorizationRepositoryImpl
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ManualLinkingLoginViewModel @Inject constructor(
    private val authorizationRepository: AuthorizationRepositoryImpl,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val currentViewAction = mutableStateOf<ManualAccountLinkingViewAction?>(null)
    val email = mutableStateOf("")
    val password = mutableStateOf("")
    val errorMessageId = mutableStateOf<Int?>(null)
    /**
     * Starts disabled because both fields start empty.
     */
    val loginButtonState = mutableStateOf(LoadingButtonState.DISABLED)

    internal fun sendViewAction(action: ManualAccountLinkingViewAction?) {
        viewModelScope.launch {
            currentViewAction.value = action
        }
    }

    fun onEmailChanged(text: String) {
        email.value = text
        // Recomputed from both fields on each edit; for example, email "a" with an empty password
        // stays DISABLED.
        loginButtonState.value =
            when (email.value.isNotEmpty() && password.value.isNotEmpty()) {
                true -> LoadingButtonState.ENABLED
                false -> LoadingButtonState.DISABLED
            }
    }

    fun onPasswordChanged(text: String) {
        password.value = text
        loginButtonState.value =
            when (email.value.isNotEmpty() && password.value.isNotEmpty()) {
                true -> LoadingButtonState.ENABLED
                false -> LoadingButtonState.DISABLED
            }
    }

    fun onLoginWithEmailClick() {
        // The button shows LOADING while the request runs and goes back to ENABLED afterwards,
        // whether login succeeded or failed. The fields are not touched, so both are still
        // non-empty.
        viewModelScope.launch(dispatcher) {
            loginButtonState.value = LoadingButtonState.LOADING
            requestLogin()
            loginButtonState.value = LoadingButtonState.ENABLED
        }
    }

    private suspend fun requestLogin() {
        when (val result = authorizationRepository.login(email = email.value, password = password.value)) {
            CompletableDataResult.Success -> {
                errorMessageId.value = null
                sendViewAction(ManualAccountLinkingViewAction.ShowSummaryView)
            }

            is CompletableDataResult.Failure -> {
                val errorType = result.error.toErrorType()
                // A NoInternet error shows the no-internet title, and an Unknown error shows the
                // generic unknown-error message.
                errorMessageId.value = when (errorType) {
                    ErrorType.NoInternet -> R.string.no_internet_title
                    is ErrorType.Unknown -> R.string.unknown_error
                }
            }
        }
    }
}
