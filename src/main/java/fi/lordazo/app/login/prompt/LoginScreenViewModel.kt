/*
 * Base view model whose subclasses decide when to show a login prompt. checkLoginPrompt prepares
 * the state first, then checks it, and emits ShowPromptScreen after 500 ms.
 */
package fi.lordazo.app.login.prompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class LoginScreenViewModel : ViewModel() {

    protected abstract fun isLoginPromptNeeded(): Boolean

    protected abstract fun prepareLoginPrompt()

    /**
     * Default rendezvous channel: send suspends until a loginActions collector takes the event,
     * and each event reaches one collector.
     */
    protected val eventChannel = Channel<LoginScreenViewAction>()
    val loginActions = eventChannel.receiveAsFlow()

    fun checkLoginPrompt() {
        prepareLoginPrompt()
        if (isLoginPromptNeeded()) {
            viewModelScope.launch {
                delay(500)
                eventChannel.send(LoginScreenViewAction.ShowPromptScreen())
            }
        }
    }

    companion object
}
