/*
 * Maps a checked state to a single development choice for the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.Development
import fi.lordazo.search.ApartmentSearchParams

class DevelopmentToggleListener(private val development: Development, private val controller: ApartmentSearchFormEpoxyController, private val params: ApartmentSearchParams) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Unchecking reports Development.NONE instead of removing anything.
        controller.listener.onDevelopmentChanged(if (checked) development else Development.NONE)
    }
}
