/*
 * Contract for resetting FIAM state and for switching FIAM on or off.
 */
package fi.lordazo.domain.analytics.fiam

interface FIAMTracker {
    fun resetFiamState()

    fun setFiamEnabled(enabled: Boolean)
}
