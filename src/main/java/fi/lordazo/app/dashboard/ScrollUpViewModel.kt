/*
 * Lets any screen ask the current destination to scroll to its top: scrollUpInCurrentDestination
 * sends a signal, and the destination collects it from the flow.
 */
package fi.lordazo.app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.base.coroutines.SimpleChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ScrollUpViewModel @Inject constructor() : ViewModel() {

    private val channel = SimpleChannel()
    val flow = channel.channel.receiveAsFlow()

    fun scrollUpInCurrentDestination() {
        viewModelScope.launch {
            channel.send()
        }
    }

}
