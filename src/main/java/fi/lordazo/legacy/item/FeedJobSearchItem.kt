/*
 * Represents a job search shown in a feed, together with the source the search came from, and
 * always reports the JOB saved search type.
 */
package fi.lordazo.legacy.item

import android.content.Context
import fi.lordazo.app.feed.model.FeedSearchItem
import fi.lordazo.domain.model._legacy.SearchSourceType
import fi.lordazo.domain.model._legacy.nullIfBlank
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.R
import fi.lordazo.legacy.model.SavedSearchType

data class FeedJobSearchItem(
    override val id: Long,
    override val params: JobSearchParams,
    private val searchName: String?,
    val searchSourceType: SearchSourceType,
    override val tags: TextValue,
) : FeedSearchItem {

    override val savedSearchType: SavedSearchType = SavedSearchType.JOB

    override fun getTitle(context: Context): String {
        // Uses the localized automatic title when the name is null or when nullIfBlank returns
        // null for it.
        return searchName?.nullIfBlank() ?: context.getString(R.string.my_searches_auto_title)
    }
}
