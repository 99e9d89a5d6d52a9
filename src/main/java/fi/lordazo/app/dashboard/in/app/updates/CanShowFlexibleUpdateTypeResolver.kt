/*
 * Contract for deciding whether a flexible update may be offered for a priority.
 */
package fi.lordazo.app.dashboard.`in`.app.updates

interface CanShowFlexibleUpdateTypeResolver {
    fun canShowFlexibleUpdateType(updatePriority: Int): Boolean
}
