/*
 * Forwards a clicked favorite card's id to FavoritesViewModel, with kind deciding whether the
 * argument is treated as an apartment card or as a job card.
 */
package fi.lordazo.app.favorites.list

import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.views.job.JobCardItem

// kind 0 handles apartment cards, any other value handles job cards.
public final class FavoriteItemClickLambda(val favoritesViewModel: FavoritesViewModel, val kind: Int) : Function1<Any?, Unit> {
    public override operator fun invoke(any: Any?) {
        when (kind) {
            // With kind 0, any argument other than an ApartmentCardItemUiModel, such as a
            // JobCardItem, throws ClassCastException.
            0 -> favoritesViewModel.onApartmentFavoriteClick((any as ApartmentCardItemUiModel).id)
            else -> favoritesViewModel.onJobFavoriteClick((any as JobCardItem).id)
        }
    }
}
