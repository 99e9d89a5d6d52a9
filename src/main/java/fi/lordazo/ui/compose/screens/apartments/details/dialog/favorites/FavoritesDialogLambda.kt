/*
 * Shared composable content block that renders one of ten two-action screens, dialogs or button
 * rows, chosen by a variant number fixed at construction. Every branch receives the same pair of
 * callbacks in the same order, primary first.
 */
package fi.lordazo.ui.compose.screens.apartments.details.dialog.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fi.lordazo.ui.compose.screens.authorization.account.error.ActionButtons
import fi.lordazo.ui.compose.screens.authorization.migration.AccountMigrationView
import fi.lordazo.ui.compose.screens.authorization.migration.MigrationActions
import fi.lordazo.ui.compose.screens.authorization.wall.LoginWallView
import fi.lordazo.ui.compose.screens.authorization.wall.dialog.LoginWallDialogButtons
import fi.lordazo.ui.compose.screens.authorization.wall.dialog.LoginWallDialogView
import fi.lordazo.ui.compose.screens.profile.dialog.LogoutDialog
import fi.lordazo.ui.compose.screens.profile.dialog.RemovePreviousSearchesDialog
import fi.lordazo.ui.compose.screens.saved.search.list.dialog.DeleteSavedSearchDialog

 /**
  * primaryAction and secondaryAction are passed by position, so each target composable must take
  * them in that order.
  */
 class FavoritesDialogLambda(private val primaryAction: () -> Unit, private val secondaryAction: () -> Unit, private val changed: Int, private val variant: Int) : Function2<Composer, Int, Unit> {
     @Composable
     override fun invoke(composer: Composer, flags: Int) {
         // Variants 0 through 8 map one to one to the listed composables. Any other value, such as
         // 9 or -1, renders DeleteSavedSearchDialog.
         when (variant) {
              0x0 -> AddToFavoritesDialog(primaryAction, secondaryAction)
              0x1 -> ActionButtons(primaryAction, secondaryAction)
              0x2 -> AccountMigrationView(primaryAction, secondaryAction)
              0x3 -> MigrationActions(primaryAction, secondaryAction)
              0x4 -> LoginWallView(primaryAction, secondaryAction)
              0x5 -> LoginWallDialogView(primaryAction, secondaryAction)
              0x6 -> LoginWallDialogButtons(primaryAction, secondaryAction)
              0x7 -> LogoutDialog(primaryAction, secondaryAction)
              0x8 -> RemovePreviousSearchesDialog(primaryAction, secondaryAction)
             else -> DeleteSavedSearchDialog(primaryAction, secondaryAction)
         }
     }
 }
