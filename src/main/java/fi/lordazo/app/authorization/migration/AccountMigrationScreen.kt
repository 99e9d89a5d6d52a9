/*
 * Connects the migration view to the view model: logout calls it directly, while login is sent as
 * a view action for the fragment to handle.
 */
package fi.lordazo.app.authorization.migration

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.screens.authorization.migration.AccountMigrationView

@Composable
fun AccountMigrationScreen(viewModel: AccountMigrationViewModel) {
    AccountMigrationView(
        logout = viewModel::logout,
        login = { viewModel.sendViewAction(AccountMigrationViewAction.Login) }
    )
}
