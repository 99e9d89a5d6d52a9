/*
 * Sealed root shared by the saved job and apartment search models.
 */
package fi.lordazo.app.search.model

sealed interface SavedSearchPresentationModel
