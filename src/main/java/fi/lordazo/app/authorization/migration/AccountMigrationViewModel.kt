/*
 * Clears the app storage cache when created, then turns login state and logout into one-shot view
 * actions for the screen. Login-state emissions that pass filterOnlyTrue, a finished old-session
 * logout, and actions the view sends itself all go through one channel, which the screen reads as
 * viewActionFlow.
 */
package fi.lordazo.app.authorization.migration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.authorization.logout.OldLogoutUseCase
import fi.lordazo.base.extensions.filterOnlyTrue
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.storage.app.AppStorageManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountMigrationViewModel @Inject constructor(
    val auth: ObleraAccountAuth,
    private val loginStateProvider: LoginStateProvider,
    private val dispatcher: CoroutineDispatcher,
    private val oldLogoutUseCase: OldLogoutUseCase,
    appStorageManager: AppStorageManager
) : ViewModel() {

    /**
     * Channel() with no arguments is rendezvous, so each send suspends in viewModelScope until a
     * collector takes it, and receiveAsFlow hands each action to only one collector.
     */
    private val viewActions: Channel<AccountMigrationViewAction> = Channel()
    val viewActionFlow = viewActions.receiveAsFlow()

    init {
        appStorageManager.clearCache()
        viewModelScope.launch(dispatcher) {
            loginStateProvider.loggedInFlow
                .filterOnlyTrue()
                .collect {
                    viewActions.send(AccountMigrationViewAction.ShowDashboard)
                }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun logout() {
        viewModelScope.launch(dispatcher) {
            // Logout must complete before ShowDashboard is sent, so the dashboard opens only after
            // the old session is gone.
            oldLogoutUseCase.logout()
            viewActions.send(AccountMigrationViewAction.ShowDashboard)
        }
    }

    fun sendViewAction(viewAction: AccountMigrationViewAction) {
        viewModelScope.launch(dispatcher) {
            viewActions.send(viewAction)
        }
    }
}
