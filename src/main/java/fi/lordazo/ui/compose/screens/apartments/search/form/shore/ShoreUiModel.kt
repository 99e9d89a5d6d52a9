/*
 * Shore ownership filter choices for the search form, each with the string resource of its
 * checkbox title.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.shore

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of ShoreOwnershipType.
 */
enum class ShoreUiModel(@StringRes val titleRes: Int) {
    /**
     * NoShore is its own checkbox, selected like any other entry.
     */
    NoShore(R.string.search_form_shore_no_shore),
    OwnShore(R.string.search_form_shore_own_shore),
    RightToUseShore(R.string.search_form_shore_right_to_use_shore),
    RightForWaterArea(R.string.search_form_shore_right_for_water_area),
    Other(R.string.search_form_shore_other)
}
