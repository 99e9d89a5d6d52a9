/*
 * Actions the location view can be asked to carry out; the only one clears input focus.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.location

sealed interface LocationViewAction {

    object ClearFocus : LocationViewAction
}
