package fi.lordazo.app.login.prompt

import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.storage.app.AppStorageManager
import javax.inject.Inject

class LoginPromptManager @Inject constructor(
    val loginStateProvider: LoginStateProvider,
    val appStorageManager: AppStorageManager
) {
    companion object {
        /**
         * True only for logged-out users when the count is exactly 10 or 50, not any value
         * between or above.
         */
        fun shouldShowPrompt(count: Int, isLoggedIn: Boolean): Boolean {
            return !isLoggedIn && count in arrayOf(10, 50)
        }
    }
}
