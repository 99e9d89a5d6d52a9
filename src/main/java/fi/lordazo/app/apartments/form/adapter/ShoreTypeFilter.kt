/*
 * Converts a shore type checkbox toggle into a new shore type collection based on the captured
 * params and passes it to the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.ShoreType
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a shore type.
 */
internal class ShoreTypeFilter(
    private val shoreType: ShoreType,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val shoreTypes = if (checked) {
            params.shoreTypes + shoreType
        } else {
            // Removes by reference, so all entries identical to this instance are left out.
            params.shoreTypes.filter { it !== shoreType }
        }

        controller.listener.onShoreTypesChanged(shoreTypes)
    }
}
