/*
 * Handles a broadcast by clearing the pending favourite and save-search actions held by the
 * handlers that the injected use case exposes.
 */
package fi.lordazo.app.authorization.canceled

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class AuthorizationCanceledBroadcastReceiver : Hilt_AuthorizationCanceledBroadcastReceiver() {

    @Inject
    lateinit var useCase: AuthorizationCanceledUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects fields in onReceive, so this call must come before useCase
        // is read.
        super.onReceive(context, intent)
        useCase.favoriteItemActionHandler.pendingAction = null
        useCase.saveSearchActionHandler.pendingAction = null
    }
}
