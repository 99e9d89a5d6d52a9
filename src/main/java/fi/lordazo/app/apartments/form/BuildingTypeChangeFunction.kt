/*
 * Toggles one building type in the search params. The UI choice is mapped to its domain type,
 * which is appended to the list when absent and removed when present. The resulting params are
 * then pushed to the view model's search params state.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.BuildingTypeUiModel

internal class BuildingTypeChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : (BuildingTypeUiModel) -> Unit {
    override fun invoke(buildingType: BuildingTypeUiModel) {
        val buildingTypeDomainModel = when (buildingType) {
            BuildingTypeUiModel.BlockOfFlats -> BuildingType.BlockOfFlats
            BuildingTypeUiModel.House -> BuildingType.House
            BuildingTypeUiModel.SemiDetached -> BuildingType.SemiDetached
            BuildingTypeUiModel.RowHouse -> BuildingType.RowHouse
            BuildingTypeUiModel.WoodenHouse -> BuildingType.WoodenHouse
        }
        val state = viewModel.searchParamsState
        val buildingTypes = state.currentParams().buildingTypes
        state.update(state.currentParams().copy(
            buildingTypes = when {
                // Example: with [House], choosing House gives [], and choosing RowHouse gives
                // [House, RowHouse], so new entries always go last.
                buildingTypes.contains(buildingTypeDomainModel).not() -> listOf(
                    *buildingTypes.toTypedArray(),
                    buildingTypeDomainModel
                )
                else -> buildingTypes.filterNot { type ->
                    type == buildingTypeDomainModel
                }
            }
        ))
    }
}
