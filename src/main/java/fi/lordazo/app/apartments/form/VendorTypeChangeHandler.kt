/*
 * Toggles the broker or private vendor type in the view model's search parameters, so either, both
 * or neither can be selected.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.ui.compose.screens.apartments.search.form.vendor.VendorTypeUiModel

internal class VendorTypeChangeHandler(
    private val viewModel: ApartmentSearchFormViewModel,
) : (VendorTypeUiModel) -> Unit {
    override fun invoke(
        model: VendorTypeUiModel,
    ) = with(receiver = viewModel.searchParamsState) search@{
        val value = when (model) {
            VendorTypeUiModel.Broker -> {
                VendorType.Broker
            }
            VendorTypeUiModel.Private -> {
                VendorType.Private
            }
        }
        val vendor = this@search.currentParams().vendorTypes
        // Present values are removed and absent ones appended, so [Broker] with Private picked
        // gives [Broker, Private]. An emptied list is stored as it is.
        val updated = when (value in vendor) {
            true -> {
                vendor.filterNot { it == value }
            }
            else -> {
                vendor + value
            }
        }
        this@search.update(this@search.currentParams().copy(vendorTypes = updated))
    }
}
