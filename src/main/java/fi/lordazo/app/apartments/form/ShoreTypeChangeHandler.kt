/*
 * Toggles one shore type, such as lake, sea or river, in the view model's search parameters. It
 * maps the UI choice to its domain value, then adds it to or removes it from the stored list.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.ShoreType
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.type.ShoreTypeUiModel

internal class ShoreTypeChangeHandler(
    private val viewModel: ApartmentSearchFormViewModel,
) : (ShoreTypeUiModel) -> Unit {
    override fun invoke(
        model: ShoreTypeUiModel,
    ) = with(receiver = viewModel.searchParamsState) search@{
        val value = when (model) {
            ShoreTypeUiModel.NoShore -> {
                ShoreType.NoShore
            }
            ShoreTypeUiModel.Lake -> {
                ShoreType.Lake
            }
            ShoreTypeUiModel.Sea -> {
                ShoreType.Sea
            }
            ShoreTypeUiModel.River -> {
                ShoreType.River
            }
            ShoreTypeUiModel.Pond -> {
                ShoreType.Pond
            }
            ShoreTypeUiModel.Other -> {
                ShoreType.Other
            }
        }
        val shore = this@search.currentParams().shoreTypes
        // With [Lake], picking Sea gives [Lake, Sea], and picking Lake again leaves [Sea]. NoShore
        // is toggled like any other entry and does not clear the rest.
        val updated = when (value in shore) {
            true -> {
                shore.filterNot { it == value }
            }
            else -> {
                shore + value
            }
        }
        this@search.update(this@search.currentParams().copy(shoreTypes = updated))
    }
}
