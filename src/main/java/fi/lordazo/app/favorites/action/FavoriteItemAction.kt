/*
 * Bundles an item id, its vertical type and the source that added it as a favourite into one
 * value.
 */
package fi.lordazo.app.favorites.action

import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.vertical.VerticalType

data class FavoriteItemAction(
    val itemId: Long,
    val verticalType: VerticalType,
    val addingSource: AddingFavoriteSource
)
