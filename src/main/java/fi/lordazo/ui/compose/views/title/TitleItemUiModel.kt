package fi.lordazo.ui.compose.views.title

import androidx.annotation.StringRes
import fi.lordazo.R
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchListItemUiModel

/**
 * Section title in the favourites and saved-search lists; the key is the entry's name.
 */
enum class TitleItemUiModel(
    @StringRes val textRes: Int,
) : FavoritesListItem, SavedSearchListItemUiModel {
    ApartmentsTitle(R.string.title_item_apartments),
    JobsTitle(R.string.title_item_jobs);

    override val key: String
        get() = name
}
