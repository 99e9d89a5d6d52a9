/*
 * Callbacks for the vendor, map and favorite actions of the headline.
 */
package fi.lordazo.app.details.apartment.adapter.headline

interface ApartmentHeadlineActionListener {
    fun onVendorClick()
    fun onMapClick()
    fun onFavoriteClick()
}
