/*
 * Gives the fragment and the screen access to the account auth and the canceled use case. It also
 * holds the channel that carries one-shot view actions from the screen to the fragment.
 */
package fi.lordazo.app.authorization.wall.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.authorization.canceled.AuthorizationCanceledUseCase
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class LoginWallDialogViewModel @Inject constructor(
    val auth: ObleraAccountAuth,
    val authorizationCanceledUseCase: AuthorizationCanceledUseCase
) : ViewModel() {

    /**
     * Default capacity is rendezvous, so each send waits until a collector takes it.
     */
    val viewActionChannel = Channel<LoginWallDialogViewAction>()

    /**
     * receiveAsFlow delivers each action to one collector only and never replays it.
     */
    val viewActions: Flow<LoginWallDialogViewAction> = viewActionChannel.receiveAsFlow()
}
