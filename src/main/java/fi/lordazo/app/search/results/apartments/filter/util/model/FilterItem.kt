/*
 * One selectable filter row; testTag derives from id, so id 3 gives filter-item-3.
 */
package fi.lordazo.app.search.results.apartments.filter.util.model

internal data class FilterItem(
    val id: Int,
    val titleRes: Int,
    val disabled: Boolean
) {
    val testTag = "filter-item-$id"
}
