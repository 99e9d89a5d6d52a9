/*
 * Optional picture URL, name and title describing the vendor person.
 */
package fi.lordazo.app.details.apartment.adapter.vendor

data class ApartmentVendorData(
    val profilePictureUrl: String?,
    val vendorName: String?,
    val vendorTitle: String?
)
