/*
 * A single injected instance keeps the ids of successfully reported listings in a mutable set.
 */
package fi.lordazo.app.report.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReportedSuspiciousListingsState @Inject constructor() {
    val reportedListingIds = mutableSetOf<Long>()
}
