/*
 * Toggles one vacation house type in the search params. The UI choice maps to its domain type,
 * which is appended when absent and filtered out when present. The updated params then replace the
 * current ones in the view model's search params state.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeUiModel

internal class VacationHouseTypeChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : (VacationHouseTypeUiModel) -> Unit {
    override fun invoke(vacationHouseType: VacationHouseTypeUiModel) {
        val vacationHouseTypeDomainModel = when(vacationHouseType) {
            VacationHouseTypeUiModel.Building -> VacationHouseType.Building
            VacationHouseTypeUiModel.TimeShare -> VacationHouseType.TimeShare
            VacationHouseTypeUiModel.Apartment -> VacationHouseType.Apartment
        }
        val state = viewModel.searchParamsState
        val vacationHouseTypes = state.currentParams().vacationHouseTypes
        state.update(state.currentParams().copy(
            vacationHouseTypes = when {
                // Example: with [Building, Apartment], choosing TimeShare gives [Building,
                // Apartment, TimeShare], while choosing Building gives [Apartment].
                vacationHouseTypes.contains(vacationHouseTypeDomainModel).not() -> {
                    listOf(*vacationHouseTypes.toTypedArray(), vacationHouseTypeDomainModel)
                }
                else -> vacationHouseTypes.filter { type ->
                    type != vacationHouseTypeDomainModel
                }
            }
        ))
    }
}
