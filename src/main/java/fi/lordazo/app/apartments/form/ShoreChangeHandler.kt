/*
 * Toggles one shore ownership type in the view model's search parameters. The UI choice maps
 * one-to-one to its domain value, which is removed from the stored list if present and appended
 * otherwise.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.ShoreUiModel

internal class ShoreChangeHandler(
    private val viewModel: ApartmentSearchFormViewModel,
) : (ShoreUiModel) -> Unit {
    override fun invoke(
        model: ShoreUiModel,
    ) = with(receiver = viewModel.searchParamsState) search@{
        val value = when (model) {
            ShoreUiModel.NoShore -> {
                ShoreOwnershipType.NoShore
            }
            ShoreUiModel.OwnShore -> {
                ShoreOwnershipType.OwnShore
            }
            ShoreUiModel.RightToUseShore -> {
                ShoreOwnershipType.RightToUseShore
            }
            ShoreUiModel.RightForWaterArea -> {
                ShoreOwnershipType.RightForWaterArea
            }
            ShoreUiModel.Other -> {
                ShoreOwnershipType.Other
            }
        }
        val shore = this@search.currentParams().shoreOwnershipTypes
        // With [NoShore, OwnShore], picking OwnShore yields [NoShore], and picking Other then
        // yields [NoShore, Other]. Appending keeps the order in which values were first selected.
        val updated = when (value in shore) {
            true -> {
                shore.filterNot { it == value }
            }
            else -> {
                shore + value
            }
        }
        // Only shoreOwnershipTypes changes, because copy keeps every other search field.
        this@search.update(this@search.currentParams().copy(shoreOwnershipTypes = updated))
    }
}
