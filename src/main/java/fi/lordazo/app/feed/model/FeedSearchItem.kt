/*
 * Common shape of a saved search in the feed: id, search type, parameters and tags, plus a title
 * resolved through a context.
 */
package fi.lordazo.app.feed.model

import android.content.Context

import fi.lordazo.domain.model.search.SearchParams
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.model.SavedSearchType

interface FeedSearchItem {

    val id: Long
    val savedSearchType: SavedSearchType

    val tags: TextValue

    val params: SearchParams

    fun getTitle(context: Context): String
}
