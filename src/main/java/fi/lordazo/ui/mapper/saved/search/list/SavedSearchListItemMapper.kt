/*
 * Turns a domain saved search into the item model that the saved search list shows, choosing an
 * apartment or a job item by the search's runtime type. Each item gets a prefixed key, the raw id,
 * the search name, and tags that the matching resolver builds from the search parameters.
 * toTextValueUiModel then wraps those tags for display.
 */
package fi.lordazo.ui.mapper.saved.search.list

import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch
import fi.lordazo.domain.main.searches.saved.SavedSearch
import fi.lordazo.legacy.resolver.JobsTagResolver
import fi.lordazo.legacy.tag.ApartmentTagResolver
import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.ui.compose.screens.saved.search.list.job.JobSavedSearchListItemUiModel
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchUiModel
import fi.lordazo.ui.mapper.toTextValueUiModel

/**
 * The prefix keeps item keys distinct when an apartment search and a job search share an id. For
 * example, 7 gives "apartment-search-7" and "job-search-7", while id keeps the raw 7.
 */
internal fun SavedSearch.toSavedSearchUiModel(): SavedSearchUiModel {
    // Apartment tags come from ApartmentTagResolver.resolveText and job tags from
    // JobsTagResolver.toJoinedText, so the tag text follows each resolver's own rules.
    return when (this) {
        is ApartmentSavedSearch -> {
            ApartmentSavedSearchListItemUiModel(
                key = "apartment-search-$id",
                id = id,
                searchName = searchName!!,
                tags = ApartmentTagResolver.resolveText(searchParams).toTextValueUiModel()
            )
        }
        is JobSavedSearch -> {
            JobSavedSearchListItemUiModel(
                key = "job-search-$id",
                id = id,
                searchName = searchName!!,
                tags = JobsTagResolver.toJoinedText(
                    params = searchParams
                ).toTextValueUiModel()
            )
        }
    }
}
