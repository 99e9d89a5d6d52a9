/*
 * Models each row kind of a search screen list as a sealed hierarchy, so a when over it can be
 * exhaustive; previous-search rows wrap the saved job or apartment models, and the map row carries
 * a position.
 */
package fi.lordazo.app.search.model

import com.google.android.gms.maps.model.LatLng

sealed class SearchViewItem {
    object TopButtons : SearchViewItem()

    sealed class GroupTitle : SearchViewItem() {
        object PreviousSearches : GroupTitle()

        object SearchButtons : GroupTitle()

        object Map : GroupTitle()
    }

    sealed class PreviousItem : SearchViewItem() {
        data class Job(val search: SavedJobSearchPresentationModel) : PreviousItem()

        data class Apartment(val search: SavedApartmentSearchPresentationModel) : PreviousItem()
    }

    /**
     * latLng is nullable, so any code rendering this row must handle a missing position.
     */
    data class Map(val latLng: LatLng?) : SearchViewItem()

    sealed class PreviousTitle : SearchViewItem() {
        /**
         * Sub-title for the previous Job searches.
         */
        object Job : PreviousTitle()

        /**
         * Sub-title for the previous Apartment searches.
         */
        object Apartment : PreviousTitle()
    }

    object EmptySearches : SearchViewItem()
}
