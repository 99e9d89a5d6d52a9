package fi.lordazo.app.details.apartment.adapter.suspicious.listing

/**
 * Declares no members.
 */
interface ApartmentReportSuspiciousListingDataProvider
