package fi.lordazo.app.saved.searches.form.apartments

/**
 * One-time navigation actions of the save search form.
 */
sealed interface SaveSearchFormViewAction {
    data object GoBack : SaveSearchFormViewAction
    data object EditSearch : SaveSearchFormViewAction
    data object SavingSearchCompleted : SaveSearchFormViewAction
}
