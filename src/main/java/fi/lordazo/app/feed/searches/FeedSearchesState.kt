/*
 * Load states for the saved searches section; Content may hold a null item.
 */
package fi.lordazo.app.feed.searches

sealed class FeedSearchesState {

    object Empty : FeedSearchesState()
    class Error : FeedSearchesState()
    object Loading : FeedSearchesState()
    data class Content(val content: FeedSavedSearchesItem?) : FeedSearchesState()
}
