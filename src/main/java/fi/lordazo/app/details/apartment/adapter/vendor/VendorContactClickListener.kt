/*
 * Callback run when the user taps a row to contact the vendor.
 */
package fi.lordazo.app.details.apartment.adapter.vendor

interface VendorContactClickListener {
    fun onContactClick()
}
