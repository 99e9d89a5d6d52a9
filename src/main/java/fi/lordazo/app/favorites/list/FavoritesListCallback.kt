/*
 * Runs one of three actions chosen by kind, passing id along: 0 toggles a job favorite and 1
 * toggles an apartment favorite through a FavoritesListFragment's view model, and any other value
 * reports a card click.
 */
package fi.lordazo.app.favorites.list

import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentSuggestionsViewBinder

class FavoritesListCallback(
    private val kind: Int,
    private val id: Long,
    private val target: Any
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                (this.target as FavoritesListFragment).favoritesViewModel.toggleJobFavorite(
                    this.id
                )
            }

            1 -> {
                (this.target as FavoritesListFragment).favoritesViewModel.toggleApartmentFavorite(
                    this.id
                )
            }


            else -> {
                // target must be the type this kind expects, or the cast throws
                // ClassCastException.
                val holder = this.target as FeedApartmentSuggestionsViewBinder.Holder
                holder.binder.listener.onCardClicked(
                    this.id,
                    holder.suggestionsItem.cardType
                )
            }
        }
    }
}
