/*
 * These are one-off commands the view model sends for the screen to act on.
 */
package fi.lordazo.app.saved

sealed interface SavedSearchViewAction {
    object ShowLoginPrompt : SavedSearchViewAction
    object ShowSaveSearchForm : SavedSearchViewAction
}
