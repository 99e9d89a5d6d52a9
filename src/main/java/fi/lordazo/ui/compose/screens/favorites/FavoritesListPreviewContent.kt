package fi.lordazo.ui.compose.screens.favorites

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.screens.apartments.card.PriceUiModel
import fi.lordazo.ui.compose.screens.apartments.card.SuffixUiModel
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem
import fi.lordazo.ui.compose.views.job.JobCardItem
import fi.lordazo.ui.compose.views.title.TitleItemUiModel
import fi.lordazo.ui.util.text.TextValueUiModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

// Sample content for previewing the favorites list with no favorites selected.
internal val favoritesListPreviewContent: @Composable () -> Unit = {
	val items = persistentListOf<FavoritesListItem>(TitleItemUiModel.ApartmentsTitle, ApartmentCardItemUiModel("key", 1, null, null, "Address", "City", PriceUiModel(TextValueUiModel("1000"), SuffixUiModel.Euro), "100 m", "Description", "Next viewing text", true, true, true, true, true, "Construction", true), TitleItemUiModel.JobsTitle, JobCardItem("key", 1, null, "Company name", "Title", "Location", "10.10.2020", true))
	FavoritesListView(items, persistentSetOf(), persistentSetOf(), {}, {}, {}, {}, {}, rememberLazyGridState())
}
