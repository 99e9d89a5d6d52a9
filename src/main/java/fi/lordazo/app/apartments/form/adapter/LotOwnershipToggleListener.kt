/*
 * Turns a checked state into a new lot ownership list for the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.LotOwnership
import fi.lordazo.search.ApartmentSearchParams

class LotOwnershipToggleListener(private val lotOwnership: LotOwnership, private val controller: ApartmentSearchFormEpoxyController, private val params: ApartmentSearchParams) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Checking appends this ownership; unchecking removes all entries that are the same
        // instance, not just equal ones.
        val newLotOwnerships = if (checked) params.lotOwnerships + lotOwnership else params.lotOwnerships.filterNot { it === lotOwnership }
        controller.listener.onLotOwnershipsChanged(newLotOwnerships)
    }
}
