package fi.lordazo.ui.compose.screens.apartments.search.form.habitation

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of Habitation.
 */
enum class HabitationUiModel(@StringRes val title: Int) {
    Ownership(R.string.search_form_habitation_ownership),
    RightOfOccupancy(R.string.search_form_habitation_right_of_occupancy),
    PartialOwnership(R.string.search_form_habitation_partial_ownership)
}
