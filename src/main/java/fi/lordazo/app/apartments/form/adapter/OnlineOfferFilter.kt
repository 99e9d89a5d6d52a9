/*
 * Maps an online offer checkbox toggle to a single selected offer and reports it to the
 * controller's listener; the captured params are not read.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.OnlineOffer
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting an online offer.
 */
internal class OnlineOfferFilter(
    private val offer: OnlineOffer,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Unchecking reports OnlineOffer.NONE, so the selection is a single value rather than a
        // collection.
        val selected = if (checked) offer else OnlineOffer.NONE

        controller.listener.onOnlineOfferChanged(selected)
    }
}
