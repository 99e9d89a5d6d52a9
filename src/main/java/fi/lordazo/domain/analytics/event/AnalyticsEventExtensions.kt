/*
 * Lets a pulse event pass itself to the given manager's sendPulseEvent.
 */
package fi.lordazo.domain.analytics.event

import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.analytics.pulse.PulseEvent

fun PulseEvent.sendPulseEvent(analyticsManager: AnalyticsManager) {
  analyticsManager.sendPulseEvent(this)
}
