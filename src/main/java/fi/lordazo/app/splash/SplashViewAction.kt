/*
 * Closed set of navigation targets that the splash flow can choose between.
 */
package fi.lordazo.app.splash

sealed interface SplashViewAction {
    object ShowConsentsView: SplashViewAction
    object ShowDashboard: SplashViewAction
    object ShowLoginWall: SplashViewAction
    object ShowAccountMigrationView: SplashViewAction
}
