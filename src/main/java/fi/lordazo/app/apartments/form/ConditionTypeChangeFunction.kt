/*
 * Turns a condition UI model into a domain condition by its ordinal and toggles that condition in
 * the shared search params, writing the result back with update.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeUiModel
import kotlin.NoWhenBranchMatchedException

/**
 * Toggles the selected apartment condition in the current search params.
 */
internal class ConditionTypeChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<ConditionTypeUiModel, Unit> {
    override fun invoke(uiModel: ConditionTypeUiModel) {
        // The mapping follows ordinal order, so reordering the UI constants changes which
        // condition is toggled; an ordinal above 3 throws.
        val type = when (uiModel.ordinal) {
            0 -> ApartmentCondition.New
            1 -> ApartmentCondition.Good
            2 -> ApartmentCondition.Acceptable
            3 -> ApartmentCondition.Tolerable
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.searchParamsState.let {
            val conditions =
                if (!it.currentParams().conditions.contains(type)) {
                    it.currentParams().conditions + type
                } else {
                    // Removal drops every entry equal to type, so any duplicates go together.
                    it.currentParams().conditions.filter { c -> c != type }
                }
            it.update(it.currentParams().copy(conditions = conditions))
        }
    }
}
