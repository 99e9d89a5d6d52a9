/*
 * Composable content block that shows AddToFavoritesDialog with FavoritesDialogLambda2 instances
 * of variants 0 and 1 as its add and dismiss callbacks.
 */
package fi.lordazo.ui.compose.screens.apartments.details.dialog.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

 class ComposableSingletonsAddToFavoritesDialogViewKt1 : Function2<Composer, Int, Unit> {
     @Composable
     override fun invoke(composer: Composer, flags: Int) {
         AddToFavoritesDialog(FavoritesDialogLambda2(0), FavoritesDialogLambda2(1))
     }
 }
