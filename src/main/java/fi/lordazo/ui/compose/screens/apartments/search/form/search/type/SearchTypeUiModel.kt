package fi.lordazo.ui.compose.screens.apartments.search.form.search.type

/**
 * The two kinds of search; the switch shows sale on the right.
 */
enum class SearchTypeUiModel {
    Sell, Rent
}
