/*
 * Map list screen states: loading, a list of map items, or a failure's throwable.
 */
package fi.lordazo.app.map.multi

import fi.lordazo.app.map.adapter.MapListItem

sealed class MapViewState {

    data object Loading : MapViewState()

    data class Content(val items: List<MapListItem>) : MapViewState()

    data class Error(val throwable: Throwable) : MapViewState()
}
