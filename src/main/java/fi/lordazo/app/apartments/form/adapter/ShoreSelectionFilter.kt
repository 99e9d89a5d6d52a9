/*
 * Converts a shore checkbox toggle into the next shore collection, derived from the captured
 * params, and reports it to the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.Shore
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a shore.
 */
internal class ShoreSelectionFilter(
    private val shore: Shore,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val shores = if (checked) {
            params.shores + shore
        } else {
            // Filtering by !== drops every entry that is this exact instance.
            params.shores.filter { it !== shore }
        }

        controller.listener.onShoresChanged(shores)
    }
}
