/*
 * Each time the owner reaches the resumed state, a pending save-search action is consumed if the
 * user is logged in: the save-search screen action is emitted and the pending action is cleared.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The call suspends until the owner's lifecycle is destroyed, so it must run inside a coroutine,
 * and the block runs again on every resume.
 */
internal suspend fun ApartmentSearchFormViewModel.collectPendingActions(owner: LifecycleOwner) =
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

        // With nothing pending or the user logged out, nothing happens and the action stays
        // pending for a later resume.
        saveSearchActionHandler.pendingAction
            .takeIf { it != null && loginStateProvider.isLoggedIn() }
            ?.let { saveSearchAction ->
                viewModelScope.launch {
                    viewActionFlow.value = ApartmentSearchFormViewAction.ShowSaveSearchScreen
                }

                // Clearing it right after launching keeps a later resume from showing the screen
                // again.
                saveSearchActionHandler.pendingAction = null
            }
    }
