/*
 * Turns a checked state into a new condition list for the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.Condition
import fi.lordazo.search.ApartmentSearchParams

class ConditionToggleListener(private val condition: Condition, private val controller: ApartmentSearchFormEpoxyController, private val params: ApartmentSearchParams) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Checking appends this condition; unchecking drops every entry that is the same instance,
        // by reference.
        val newConditions = if (checked) params.conditions + condition else params.conditions.filterNot { it === condition }
        controller.listener.onConditionsChanged(newConditions)
    }
}
