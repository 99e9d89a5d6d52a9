/*
 * Stores the user's consent choices and asks the fragment to close if the consent UI has not
 * appeared within ten seconds. Accepted categories go through ConsentsManager, and its recomputed
 * result switches FIAM and performance tracking. Close requests reach the fragment through the
 * actions flow.
 */
package fi.lordazo.app.profile.privacy.settings.consents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.profile.privacy.settings.consents.util.model.ConsentsViewAction
import fi.lordazo.domain.analytics.fiam.FIAMTracker
import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.main.consents.ConsentsManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ConsentsViewModel @Inject constructor(
    private val consentsManager: ConsentsManager,
    private val fiamTracker: FIAMTracker,
    private val performanceTracker: PerformanceTracker
) : ViewModel() {

    /**
     * Written by the fragment's callback and read on the IO coroutine, hence volatile.
     */
    @Volatile
    private var viewShown: Boolean = false

    /**
     * Default capacity is rendezvous, so send suspends until the fragment collects the action.
     */
    private val actionChannel: Channel<ConsentsViewAction> = Channel()
    val actions: Flow<ConsentsViewAction> = actionChannel.receiveAsFlow()

    init {
        // Closes the view if the consent UI has not been shown in time
        viewModelScope.launch(Dispatchers.IO) {
            delay(autoCloseDelayMillis)
            // If setViewShown arrives after 10000 ms, CloseView has already been sent.
            if (!viewShown) {
                actionChannel.send(ConsentsViewAction.CloseView)
            }
        }
    }

    fun setViewShown() {
        viewShown = true
    }

    fun setConsents(acceptedCategories: Set<String>) {
        with(consentsManager) {
            consentsStorageManager.setConsents(acceptedCategories)
            // Recomputed after the categories are stored. The analyticsConsent read below comes
            // from this new result.
            consentsResult = readConsentsResult()
            consentsStorageManager.setConsentTime(System.currentTimeMillis())
        }
        val analyticsAllowed = consentsManager.consentsResult.analyticsConsent
        fiamTracker.setFiamEnabled(analyticsAllowed)
        performanceTracker.setPerformanceTracking(analyticsAllowed)
    }

    companion object {
        /**
         * 10 seconds, converted to 10000 milliseconds.
         */
        private val autoCloseDelayMillis = TimeUnit.SECONDS.toMillis(10L)
    }
}
