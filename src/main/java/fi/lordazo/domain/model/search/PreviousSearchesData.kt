/*
 * Groups saved apartment searches and saved job searches into one value.
 */
package fi.lordazo.domain.model.search

data class PreviousSearchesData (
        val apartmentSearches: List<SavedApartmentSearch>,
        val jobSearches: List<SavedJobSearch>
)
