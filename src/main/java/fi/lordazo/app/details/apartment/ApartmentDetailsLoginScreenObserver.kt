/*
 * Maps a login screen view action onto the activity. The wall case shows the activity's own login
 * wall, and the prompt case starts LoginPromptActivity with the Favorite prompt type from this
 * activity.
 */
package fi.lordazo.app.details.apartment

import fi.lordazo.app.authorization.prompt.LoginPromptActivity
import fi.lordazo.app.authorization.prompt.LoginPromptType
import fi.lordazo.app.login.prompt.LoginScreenViewAction

internal class ApartmentDetailsLoginScreenObserver(private val activity: ApartmentDetailsActivity) {

    suspend fun onLoginScreenViewAction(action: LoginScreenViewAction) {
        when (action) {
            is LoginScreenViewAction.ShowLoginWallScreen -> activity.showLoginWall()
            is LoginScreenViewAction.ShowPromptScreen -> {
                LoginPromptActivity.start(
                    activity,
                    LoginPromptType.Favorite
                )
            }
        }
    }
}
