package fi.lordazo.app.authorization.wall

/**
 * Sealed, so the fragment's when covers every action without an else branch.
 */
sealed interface LoginWallViewAction {
    object Login : LoginWallViewAction
    object ShowDashboard : LoginWallViewAction
    object ShowOnboarding : LoginWallViewAction
}
