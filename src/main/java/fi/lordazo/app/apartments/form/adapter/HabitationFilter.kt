/*
 * Reacts to one habitation checkbox by computing the next habitation collection from the captured
 * params and sending it to the controller's listener, without changing params.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.Habitation
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a habitation.
 */
internal class HabitationFilter(
    private val habitation: Habitation,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val habitations = if (checked) {
            params.habitations + habitation
        } else {
            // Identity comparison means only entries that are this very instance are removed.
            params.habitations.filter { it !== habitation }
        }

        controller.listener.onHabitationsChanged(habitations)
    }
}
