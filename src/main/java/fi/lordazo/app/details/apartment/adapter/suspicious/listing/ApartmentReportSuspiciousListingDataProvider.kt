package fi.lordazo.app.details.apartment.adapter.suspicious.listing

import androidx.lifecycle.LiveData

/**
 * Whether the user has reported the shown listing.
 */
interface ApartmentReportSuspiciousListingDataProvider {
    val isReported: LiveData<Boolean>
}
