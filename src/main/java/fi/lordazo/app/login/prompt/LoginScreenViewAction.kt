/*
 * Events a login-aware screen can receive: show the login wall, or show a prompt whose type
 * defaults to Favorite.
 */
package fi.lordazo.app.login.prompt

import fi.lordazo.app.authorization.prompt.LoginPromptType

sealed class LoginScreenViewAction {

    object ShowLoginWallScreen : LoginScreenViewAction()

    data class ShowPromptScreen(val type: LoginPromptType = LoginPromptType.Favorite) :
        LoginScreenViewAction()
}
