/*
 * Optional logo URL, name and city of the vendor's company.
 */
package fi.lordazo.app.details.apartment.adapter.vendor

data class ApartmentVendorCompanyData(
    val companyLogoUrl: String?,
    val companyName: String?,
    val companyCity: String?
)
