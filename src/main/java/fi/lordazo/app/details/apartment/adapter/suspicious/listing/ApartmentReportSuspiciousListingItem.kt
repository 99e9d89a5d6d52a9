/*
 * A single shared model instance for the suspicious-listing row in the details list.
 */
package fi.lordazo.app.details.apartment.adapter.suspicious.listing

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

object ApartmentReportSuspiciousListingItem : ApartmentDetailsItem
