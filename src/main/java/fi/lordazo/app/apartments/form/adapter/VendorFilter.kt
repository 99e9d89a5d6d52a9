/*
 * Turns a vendor checkbox toggle into a new vendor collection computed from the captured params
 * and hands it to the controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.model.Vendor
import fi.lordazo.search.ApartmentSearchParams

/**
 * Handles the user selecting or de-selecting a vendor.
 */
internal class VendorFilter(
    private val vendor: Vendor,
    private val controller: ApartmentSearchFormEpoxyController,
    private val params: ApartmentSearchParams
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        val vendors = if (checked) {
            params.vendors + vendor
        } else {
            // Drops every entry that is this exact vendor instance, compared by reference.
            params.vendors.filter { it !== vendor }
        }

        controller.listener.onVendorsChanged(vendors)
    }
}
