/*
 * Each check launches in viewModelScope and sends every returned action into the channel, which is
 * exposed as the actions flow.
 */
package fi.lordazo.app.authorization.user.attributes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserAttributesViewModel @Inject constructor(private val useCase: UserAttributesUseCase) :
    ViewModel() {

    /**
     * A rendezvous channel, so each send suspends until a collector takes the action.
     */
    internal val actionChannel = Channel<UserAttributeAction>()
    val actions = actionChannel.receiveAsFlow()

    fun checkUserAttributeActions() {
        viewModelScope.launch {
            useCase.requestUserActions().forEach { action ->
                actionChannel.send(action)
            }
        }
    }
}
