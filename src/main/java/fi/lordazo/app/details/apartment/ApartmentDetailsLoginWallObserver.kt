/*
 * Shows the activity's login wall whenever a ShowLoginWallScreen action arrives; nothing in the
 * action itself is read.
 */
package fi.lordazo.app.details.apartment

import fi.lordazo.app.login.prompt.LoginScreenViewAction

internal class ApartmentDetailsLoginWallObserver(private val activity: ApartmentDetailsActivity) {

    suspend fun onLoginWall(action: LoginScreenViewAction.ShowLoginWallScreen) {
        activity.showLoginWall()
    }
}
