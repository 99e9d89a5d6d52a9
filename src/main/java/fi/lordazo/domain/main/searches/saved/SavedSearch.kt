/*
 * Sealed marker type so when expressions over saved searches can be exhaustive.
 */
package fi.lordazo.domain.main.searches.saved

sealed interface SavedSearch
