/*
 * Reacts to a vacation home type checkbox by deriving the next type collection from the captured
 * params and sending it to the controller's listener, leaving params unchanged.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.VacationHomeType
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a vacation home type.
 */
internal class VacationHomeTypeFilter(
    private val type: VacationHomeType,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val vacationHomeTypes = if (checked) {
            params.vacationHomeTypes + type
        } else {
            // Identity check: each entry that is this same instance is left out.
            params.vacationHomeTypes.filter { it !== type }
        }

        controller.listener.onVacationHomeTypesChanged(vacationHomeTypes)
    }
}
