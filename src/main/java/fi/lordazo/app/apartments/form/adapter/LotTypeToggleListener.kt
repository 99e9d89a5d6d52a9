/*
 * Turns a checked state into a new lot type list for the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.LotType
import fi.lordazo.search.ApartmentSearchParams

class LotTypeToggleListener(private val type: LotType, private val controller: ApartmentSearchFormEpoxyController, private val params: ApartmentSearchParams) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Unchecking removes matches by reference identity; checking appends to the current list.
        val newLotTypes = if (checked) params.lotTypes + type else params.lotTypes.filterNot { it === type }
        controller.listener.onLotTypesChanged(newLotTypes)
    }
}
