/*
 * Immutable snapshot of the search-by-ID screen: the typed ID text, the rows listed under the
 * field, and the search button's state.
 */
package fi.lordazo.ui.compose.screens.apartments.search.by.id

import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchSubrowItemUiModel
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import kotlinx.collections.immutable.ImmutableList

data class ApartmentSearchByIdViewState(
    val apartmentIdQuery: String,
    val subrowItems: ImmutableList<IdSearchSubrowItemUiModel>,
    val buttonState: LoadingButtonState,
)
