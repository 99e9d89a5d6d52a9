/*
 * Backs the login wall: it clears the app's cache on creation, watches login state and passes
 * actions to the fragment through a channel. Each action sent is received by one collector, so it
 * is handled once rather than replayed.
 */
package fi.lordazo.app.authorization.wall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.base.extensions.filterOnlyTrue
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.storage.app.AppStorageManager
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginWallViewModel @Inject constructor(
	val auth: ObleraAccountAuth,
	private val loginStateProvider: LoginStateProvider,
	val appStorageManager: AppStorageManager
) : ViewModel() {

	/**
	 * A rendezvous channel: each send suspends until the fragment collects, so actions wait rather
	 * than drop while the view is not collecting.
	 */
	private val viewActionChannel = Channel<LoginWallViewAction>()

	val viewActions: Flow<LoginWallViewAction> = viewActionChannel.receiveAsFlow()

	init {
		appStorageManager.clearCache()
		viewModelScope.launch {
			loginStateProvider.loggedInFlow.filterOnlyTrue().collect {
				viewActionChannel.send(LoginWallViewAction.ShowDashboard)
			}
		}
	}

	fun sendViewAction(action: LoginWallViewAction) {
		viewModelScope.launch {
			viewActionChannel.send(action)
		}
	}
}
