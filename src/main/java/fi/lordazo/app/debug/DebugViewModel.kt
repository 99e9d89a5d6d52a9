/*
 * Holds the debug screen's state as a StateFlow that starts in LoadingState and becomes a
 * ContentState once the Firebase installation id lookup completes. Content combines the account
 * token, device id, consents and the debug toggles read from DebugStorageManager. Each
 * DebugViewListener callback first persists its toggle, then rewrites the matching DebuggingState
 * or LoggingState section through updateViewState. Every change is applied with a compare-and-set
 * loop and then mirrored into SavedStateHandle under the key viewState.
 */
package fi.lordazo.app.debug

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.installations.FirebaseInstallations
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.debug.model.DebugViewState
import fi.lordazo.app.debug.model.DebugViewState.ContentState.DebuggingState
import fi.lordazo.app.debug.model.DebugViewState.ContentState.LoggingState
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.main.consents.ConsentsManager
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.domain.storage.debug.DebugStorageManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for debug information and control settings.
 *
 * @param obleraAccountAuth Manager for Oblera account authentication.
 * @param loggerManager Data provider for developer application settings.
 * @param consentsProvider Data provider for user's consents.
 * @param appStorageManager Data provider for application storage.
 */
@HiltViewModel
class DebugViewModel @Inject constructor(
    private val obleraAccountAuth: ObleraAccountAuth,
    private val loggerManager: DebugStorageManager,
    private val consentsProvider: ConsentsManager,
    private val appStorageManager: AppStorageManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), DebugViewListener {

    /**
     * Only this class writes it; callers observe the read-only viewState.
     */
    private val mutableViewState = MutableStateFlow<DebugViewState>(DebugViewState.LoadingState)

    val viewState: StateFlow<DebugViewState> = mutableViewState.asStateFlow()

    init {
        // The listener runs once the id task finishes, successfully or not; building content needs
        // suspend calls, hence the coroutine.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            viewModelScope.launch {
                // A failed lookup leaves the installation id null in the information section.
                val fireBaseInstallationId = if (task.isSuccessful) task.result as String else null
                val newViewState =
                    buildContentViewState(fireBaseInstallationId)

                // If the state already equals the built content, nothing is written or saved.
                when (mutableViewState.value) {
                    newViewState -> return@launch // nothing to change here.
                    else -> {}
                }

                // Retries until no other writer changed the value between the read and
                // compareAndSet; each pass rebuilds the content from storage.
                while (true) {
                    val currentValue = mutableViewState.value
                    val installationId = if (task.isSuccessful) task.result as String else null
                    val newValue = buildContentViewState(installationId)
                    if (mutableViewState.compareAndSet(currentValue, newValue)) {
                        break
                    }
                }
                // Mirrors the stored state into SavedStateHandle after each successful write.
                savedStateHandle["viewState"] = mutableViewState.value
            }
        }
    }

    /**
     * Every toggle handler persists first and then updates only its own section; the state must
     * already be a ContentState, see updateViewState.
     */
    override fun onMockContactForm(isChecked: Boolean) {
        loggerManager.setMockContactForm(isChecked = isChecked)
        val handler: (DebuggingState) -> DebuggingState = { it.copy(mockContactForm = isChecked) }
        updateDebuggingState(handler)
    }

    override fun onDisplayMemoryLeaks(isChecked: Boolean) {
        loggerManager.setDisplayMemoryLeaks(isChecked)
        val handler: (LoggingState) -> LoggingState = { it.copy(displayMemoryLeaks = isChecked) }
        updateLoggingState(handler)
    }

    override fun onDisplayPulseEvents(isChecked: Boolean) {
        // The displayPulseEvents toggle is stored via setBannerShown and read back by
        // isBannerShown.
        loggerManager.setBannerShown(isChecked)
        val handler: (LoggingState) -> LoggingState = { it.copy(displayPulseEvents = isChecked) }
        updateLoggingState(handler)
    }

    override fun onLogEndpoints(isChecked: Boolean) {
        loggerManager.setLoggingEnabled(isEnabled = isChecked)
        val handler: (LoggingState) -> LoggingState = { it.copy(logEndpoints = isChecked) }
        updateLoggingState(handler)
    }

    override fun onLogPulseEvents(isChecked: Boolean) {
        // logPulseEvents is stored via setMockEnabled and read back by isMockEnabled.
        loggerManager.setMockEnabled(isChecked)
        val handler: (LoggingState) -> LoggingState = { it.copy(logPulseEvents = isChecked) }
        updateLoggingState(handler)
    }

    override fun onDisplayEndpoints(isChecked: Boolean) {
        loggerManager.setDisplayEndpoints(isEnabled = isChecked)
        val handler: (LoggingState) -> LoggingState = { it.copy(displayEndpoints = isChecked) }
        updateLoggingState(handler)
    }

    override fun onDebugPulseEventsEnabled(isChecked: Boolean) {
        // enableDebugPulseEvents is stored via setTracking and read back by isTracking.
        loggerManager.setTracking(isChecked)
        val handler: (DebuggingState) -> DebuggingState = { it.copy(enableDebugPulseEvents = isChecked) }
        updateDebuggingState(handler)
    }

    /**
     * Applies the handler to the debugging section only; the information and logging sections are
     * copied unchanged.
     */
    private fun updateDebuggingState(handler: (DebuggingState) -> DebuggingState) {
        updateViewState { state -> state.copy(debuggingState = handler(state.debuggingState)) }
    }

    /**
     * Same as updateDebuggingState, for the logging section.
     */
    private fun updateLoggingState(handler: (LoggingState) -> LoggingState) {
        updateViewState { state -> state.copy(loggingState = handler(state.loggingState)) }
    }

    /**
     * Takes a transformation of the current content state, skips the write when it changes nothing
     * and otherwise applies it atomically.
     */
    private fun updateViewState(event: (DebugViewState.ContentState) -> DebugViewState) {
        // Requires content to be loaded: while the state is LoadingState this cast throws
        // ClassCastException.
        val currentState = mutableViewState.value as DebugViewState.ContentState
        val newState = event(currentState)
        // Example: toggling logEndpoints to its current value yields an equal state, so no write
        // or save happens.
        if (mutableViewState.value != newState) {
            // The event is reapplied to the latest value on every retry, so a concurrent change to
            // another section is kept.
            while (true) {
                val currentValue = mutableViewState.value
                val newValue = event(currentValue as DebugViewState.ContentState)
                if (mutableViewState.compareAndSet(currentValue, newValue)) {
                    break
                }
            }
            savedStateHandle["viewState"] = mutableViewState.value
        }
    }

    /**
     * Reads every field fresh from the account, storage and consent providers; toggle values come
     * from DebugStorageManager, so they reflect what the handlers persisted.
     */
    private suspend fun buildContentViewState(
        fireBaseInstallationId: String?,
    ): DebugViewState.ContentState {
        val appsId = appStorageManager.getDeviceId()
        val token = obleraAccountAuth.getTokenData()
        val consentsResult = consentsProvider.consentsResult
        val analyticsConsent = consentsResult.analyticsConsent
        val marketingConsent = consentsResult.marketingConsent
        return DebugViewState.ContentState(
            DebugViewState.ContentState.InformationState(
                token,
                fireBaseInstallationId,
                appsId,
                analyticsConsent,
                marketingConsent
            ),
            DebugViewState.ContentState.DebuggingState(
                enableDebugPulseEvents = loggerManager.isTracking(),
                mockContactForm = loggerManager.isMockContactForm()
            ),
            DebugViewState.ContentState.LoggingState(
                logPulseEvents = loggerManager.isMockEnabled(),
                logEndpoints = loggerManager.isLoggingEnabled(),
                displayPulseEvents = loggerManager.isBannerShown(),
                displayEndpoints = loggerManager.isDisplayEndpoints(),
                displayMemoryLeaks = loggerManager.isDisplayMemoryLeaks()
            )
        )
    }
}
