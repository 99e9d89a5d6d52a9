package fi.lordazo.app.authorization.wall.dialog

/**
 * What the login wall dialog does after a button press.
 */
sealed interface LoginWallDialogViewAction {
    object Skip : LoginWallDialogViewAction
    object Login : LoginWallDialogViewAction
}
