/*
 * Defines the sealed family of saved search list items, each giving its search type, optional name
 * and generic search parameters.
 */
package fi.lordazo.legacy.item

import fi.lordazo.domain.model._legacy.SavedSearchListItem
import fi.lordazo.domain.model.search.SearchParams
import fi.lordazo.legacy.model.SavedSearchType

sealed interface SavedSearchItem : SavedSearchListItem {
    val savedSearchType: SavedSearchType
    val searchName: String?

    fun getParams(): SearchParams
}
