/*
 * Tells a previous search apart from a saved search, which carries a name, a category and a
 * vertical type.
 */
package fi.lordazo.domain.model._legacy

import fi.lordazo.domain.model.vertical.VerticalType

sealed class SearchSourceType {
	object PreviousSearch : SearchSourceType()
	data class SavedSearch(val name: String?, val category: String, val type: VerticalType) : SearchSourceType()
}
