/*
 * Converts a stored apartment saved search into its list item, carrying over the id, name and
 * parameters. The display tags are derived from those same search parameters through
 * ApartmentTagResolver.
 */
package fi.lordazo.legacy.item

import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.legacy.tag.ApartmentTagResolver
import fi.lordazo.ui.mapper.toTextValueUiModel

fun ApartmentSavedSearch.toApartmentSavedSearchItem(): ApartmentSavedSearchItem {
    val params = searchParams
    return ApartmentSavedSearchItem(
        id = id,
        searchName = searchName,
        params = params,
        saveSearchParams = saveSearchParams,
        tags = ApartmentTagResolver.resolveText(params).toTextValueUiModel()
    )
}
