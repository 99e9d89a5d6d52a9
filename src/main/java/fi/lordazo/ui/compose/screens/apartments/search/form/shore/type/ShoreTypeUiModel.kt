/*
 * Shore type filter choices for the search form, each with the string resource of its checkbox
 * title.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.shore.type

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of ShoreType.
 */
enum class ShoreTypeUiModel(@StringRes val titleRes: Int) {
    /**
     * This NoShore is a separate constant from ShoreUiModel.NoShore, with its own label resource.
     */
    NoShore(R.string.search_form_shore_type_no_shore),
    Lake(R.string.search_form_shore_type_lake),
    Sea(R.string.search_form_shore_type_sea),
    River(R.string.search_form_shore_type_river),
    Pond(R.string.search_form_shore_type_pond),
    Other(R.string.search_form_shore_type_other)
}
