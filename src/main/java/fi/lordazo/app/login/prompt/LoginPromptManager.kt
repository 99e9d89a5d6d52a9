package fi.lordazo.app.login.prompt

import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.storage.app.AppStorageManager

internal class LoginPromptManager(
    private val loginStateProvider: LoginStateProvider,
    private val appStorageManager: AppStorageManager
) {
    companion object {
        /**
         * True only for logged-out users when the receiver is exactly 10 or 50, not any value
         * between or above.
         */
        private fun Int.shouldShowPrompt(isLoggedIn: Boolean): Boolean {
            return !isLoggedIn && this in arrayOf(10, 50)
        }
    }
}
