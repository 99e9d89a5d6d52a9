/*
 * Delivers close clicks as events: close sends Unit into a channel inside viewModelScope, and
 * closeFlow exposes that channel to the fragment's collector.
 */
package fi.lordazo.app.authorization.account.linked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountsLinkedViewModel @Inject constructor() : ViewModel() {
    /**
     * Default rendezvous channel: send suspends until a collector receives.
     */
    private val closeChannel = Channel<Unit>()
    val closeFlow: Flow<Unit> = closeChannel.receiveAsFlow()

    fun close() {
        viewModelScope.launch {
            closeChannel.send(Unit)
        }
    }
}
