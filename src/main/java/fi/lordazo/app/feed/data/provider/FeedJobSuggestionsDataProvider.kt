/*
 * Contract for loading job suggestions, on top of job favorites access.
 */
package fi.lordazo.app.feed.data.provider

import fi.lordazo.base.job.JobFavoritesDataProvider

interface FeedJobSuggestionsDataProvider : JobFavoritesDataProvider {

    fun loadJobSuggestions()
}
