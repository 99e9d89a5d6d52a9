/*
 * Pairs the vendor and company data, either of which may be null, as one details list row.
 */
package fi.lordazo.app.details.apartment.adapter.vendor

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

data class ApartmentVendorDetailsItem(
    val vendor: ApartmentVendorData?,
    val company: ApartmentVendorCompanyData?
) : ApartmentDetailsItem
