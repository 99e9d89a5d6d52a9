/*
 * Maps a habitation UI model to a domain habitation by its ordinal and toggles it in the shared
 * search params, writing the result back through update.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.Habitation
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationUiModel
import kotlin.NoWhenBranchMatchedException

/**
 * Toggles the selected habitation in the current search params.
 */
internal class HabitationChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<HabitationUiModel, Unit> {
    override fun invoke(uiModel: HabitationUiModel) {
        // Only ordinals 0 to 2 are mapped, in this order; any other ordinal throws
        // NoWhenBranchMatchedException.
        val habitation = when (uiModel.ordinal) {
            0 -> Habitation.Ownership
            1 -> Habitation.RightOfOccupancy
            2 -> Habitation.PartialOwnership
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.searchParamsState.let {
            val habitations =
                if (!it.currentParams().habitations.contains(habitation)) {
                    it.currentParams().habitations + habitation
                } else {
                    // Removal filters out every equal entry, so duplicates are dropped together.
                    it.currentParams().habitations.filter { h -> h != habitation }
                }
            it.update(it.currentParams().copy(habitations = habitations))
        }
    }
}
