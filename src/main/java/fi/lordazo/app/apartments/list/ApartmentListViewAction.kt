/*
 * Actions the list view can be told to run: showing the login screen or opening the save search
 * form.
 */
package fi.lordazo.app.apartments.list

sealed class ApartmentListViewAction {
    object ShowLoginScreen : ApartmentListViewAction()
    object OpenSaveSearchFormScreen : ApartmentListViewAction()
}
