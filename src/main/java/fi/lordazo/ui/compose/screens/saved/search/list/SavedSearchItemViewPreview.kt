/*
 * Preview of SavedSearchItemView with a sample apartment saved search, no-op callbacks and the
 * theme's surface color as the icon tint, used to check the card layout in the IDE.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.util.text.TextValueUiModel

@Composable
@Preview
internal fun SavedSearchItemViewPreview() {
    SavedSearchItemView(
        item = ApartmentSavedSearchListItemUiModel(
            key = "key",
            id = 1,
            searchName = "Apartment saved search",
            tags =
            TextValueUiModel("Tag, tag, tag")
        ),
        onItemClick = { },
        onEditClick = { },
        onDeleteClick = { },
        backgroundColor = currentColors.surface
    )
}
