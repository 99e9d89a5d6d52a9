/*
 * Maps a numeric update priority to an update type. Only priorities 1 to 3 reach
 * CanShowFlexibleUpdateTypeResolver, so its exception for other values cannot arise from here.
 * Unknown priorities are reported to the crash logger instead of thrown, and also yield null.
 */
package fi.lordazo.app.dashboard.`in`.app.updates

import fi.lordazo.app.dashboard.`in`.app.updates.model.InAppUpdateType
import fi.lordazo.domain.crash.reporting.CrashLogger
import javax.inject.Inject

class InAppUpdateTypeConverter @Inject constructor(
    private val flexibleResolver: CanShowFlexibleUpdateTypeResolver,
    private val crashLogger: CrashLogger,
) {

    // Priorities 1..3 may be offered as flexible updates, 5 forces an immediate one, 0 means no update.
    fun convertUpdateType(priority: Int): InAppUpdateType? {
        return when (priority) {
            in priorityRange -> {
                // A flexible-range priority that the resolver rejects yields null, the same as no
                // update.
                if (flexibleResolver.canShowFlexibleUpdateType(priority)) {
                    InAppUpdateType.FLEXIBLE
                } else {
                    null
                }
            }
            5 -> InAppUpdateType.IMMEDIATE
            0 -> null
            else -> {
                val exception = IllegalStateException("Invalid in-app update priority number")
                crashLogger.logException(exception)
                null
            }
        }
    }

    private companion object {
        val priorityRange = IntRange(1, 3)
    }
}
