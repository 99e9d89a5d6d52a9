/*
 * Lists the navigation and dialog actions the apartment search form can request, each as a
 * stateless singleton object.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

/**
 * Sealed, so a when over these actions can be exhaustive.
 */
sealed interface ApartmentSearchFormViewAction {

    object MoveBack : ApartmentSearchFormViewAction

    object ShowSearchResultsScreen : ApartmentSearchFormViewAction

    object ShowSearchByIdScreen : ApartmentSearchFormViewAction

    object ShowLoggingWall : ApartmentSearchFormViewAction

    object ShowSaveSearchScreen : ApartmentSearchFormViewAction

    object ShowClearSearchFormDialog : ApartmentSearchFormViewAction
}
