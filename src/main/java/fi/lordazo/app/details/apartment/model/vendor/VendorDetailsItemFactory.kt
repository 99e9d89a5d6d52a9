/*
 * Maps contact parameters to the vendor details list item, building the person and company parts
 * independently of each other.
 */
package fi.lordazo.app.details.apartment.model.vendor

import fi.lordazo.app.details.apartment.adapter.vendor.ApartmentVendorCompanyData
import fi.lordazo.app.details.apartment.adapter.vendor.ApartmentVendorData
import fi.lordazo.app.details.apartment.adapter.vendor.ApartmentVendorDetailsItem
import fi.lordazo.domain.model.apartment.contact.ContactParams

object VendorDetailsItemFactory {

    /**
     * The contact person is left out when the listing names none, the company when it has no name.
     */
    fun create(contactParams: ContactParams) = ApartmentVendorDetailsItem(
        vendor = contactParams.contactName?.let {
            // The photo URL and title are copied through even when null; only the name decides
            // whether this part exists.
            ApartmentVendorData(
                profilePictureUrl = contactParams.contactProfilePhotoUrl,
                vendorName = it,
                vendorTitle = contactParams.contactTitle
            )
        },
        company = contactParams.companyName?.let {
            // The logo URL and city may likewise be null. When both names are null, the item has
            // neither part.
            ApartmentVendorCompanyData(
                companyLogoUrl = contactParams.companyLogoUrl,
                companyName = it,
                companyCity = contactParams.companyCity
            )
        }
    )
}
