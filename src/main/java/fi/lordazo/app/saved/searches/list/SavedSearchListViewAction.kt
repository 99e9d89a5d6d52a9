/*
 * Defines the actions the saved-search list can raise: logging in, going to the search tab, and
 * editing or showing an apartment or job saved search. The edit and show actions carry the whole
 * saved search rather than its id.
 */
package fi.lordazo.app.saved.searches.list

import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch

sealed interface SavedSearchListViewAction {

    data object Login : SavedSearchListViewAction

    data object ShowSearchTab : SavedSearchListViewAction

    data class EditApartmentSavedSearch(val savedSearch: ApartmentSavedSearch) : SavedSearchListViewAction

    data class ShowApartmentSavedSearch(val savedSearch: ApartmentSavedSearch) : SavedSearchListViewAction

    data class EditJobSavedSearch(val savedSearch: JobSavedSearch) : SavedSearchListViewAction

    data class ShowJobSavedSearch(val savedSearch: JobSavedSearch) : SavedSearchListViewAction
}
