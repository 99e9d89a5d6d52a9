/*
 * Gives the link activity the shared search params and the crash logger. It sends navigation
 * actions through a rendezvous channel exposed as a flow. Actions are sent from viewModelScope
 * coroutines.
 */
package fi.lordazo.app.deep.link

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.splash.SplashUseCase
import fi.lordazo.domain.crash.reporting.CrashLogger
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
    val splashUseCase: SplashUseCase,
    val searchParamsState: ApartmentSearchParamsState,
    val crashLogger: CrashLogger
) : ViewModel() {

    /**
     * Rendezvous means each send suspends until the collector receives it, so a pending action
     * waits rather than being dropped.
     */
    private val actionChannel: Channel<DeepLinkViewAction> = Channel(Channel.RENDEZVOUS)
    val viewActions: Flow<DeepLinkViewAction> = actionChannel.receiveAsFlow()

    fun handleDeepLinkToApartmentSearchResults() {
        viewModelScope.launch {
            actionChannel.send(DeepLinkViewAction.ShowSplashScreen)
        }
    }

    fun loadUserDataAndPostAction(action: DeepLinkViewAction) {
        viewModelScope.launch {
            // The action is sent only after initData returns.
            splashUseCase.initData()
            actionChannel.send(action)
        }
    }

}
