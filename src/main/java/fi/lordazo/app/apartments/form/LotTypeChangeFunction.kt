/*
 * Toggles one lot type in the search params. The UI value maps to its domain lot type, which is
 * appended if missing or filtered out if present. The updated params then go to the view model's
 * search params state.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.LotType
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeUiModel

internal class LotTypeChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : (LotTypeUiModel) -> Unit {
    override fun invoke(lotType: LotTypeUiModel) {
        val lotTypeDomainModel = when(lotType) {
            LotTypeUiModel.Private -> LotType.Private
            LotTypeUiModel.Leisure -> LotType.Leisure
            LotTypeUiModel.Row -> LotType.Row
            LotTypeUiModel.Lot -> LotType.Lot
        }
        val state = viewModel.searchParamsState
        val lotTypes = state.currentParams().lotTypes
        state.update(state.currentParams().copy(
            lotTypes = when {
                // Example: [Private] with Row gives [Private, Row], and choosing Private after
                // that gives [Row].
                lotTypes.contains(lotTypeDomainModel).not() -> listOf(*lotTypes.toTypedArray(), lotTypeDomainModel)
                else -> lotTypes.filter { type -> type != lotTypeDomainModel }
            }
        ))
    }
}
