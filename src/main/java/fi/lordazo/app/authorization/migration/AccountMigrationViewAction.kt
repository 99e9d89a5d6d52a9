/*
 * Navigation events sent to the migration fragment, whose when expression handles both.
 */
package fi.lordazo.app.authorization.migration

sealed interface AccountMigrationViewAction {
    object Login : AccountMigrationViewAction
    object ShowDashboard : AccountMigrationViewAction
}
