/*
 * Converts the UI model to a NewDevelopment and selects it, or resets to None when it already
 * equals the current value, so choosing the same option twice clears it.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.NewDevelopmentUiModel
import fi.lordazo.ui.mapper.apartments.search.form.toNewDevelopment

/**
 * Selects the new development type, or clears it when it is already selected.
 */
internal class NewDevelopmentChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<NewDevelopmentUiModel, Unit> {
    override fun invoke(uiModel: NewDevelopmentUiModel) {
        val typeToSelect = uiModel.toNewDevelopment()
        viewModel.searchParamsState.let {
            val params = it.currentParams()
            // For example, if the current value matches typeToSelect, the result is None; any
            // other current value is replaced by typeToSelect.
            val type = if (params.newDevelopment == typeToSelect) {
                NewDevelopment.None
            } else {
                typeToSelect
            }
            it.update(params.copy(newDevelopment = type))
        }
    }
}
