/*
 * Marks the AnalyticsEvents that AnalyticsManager.sendPulseEvent and
 * PulseTracker.sendPulseTrackerEvent accept.
 */
package fi.lordazo.domain.analytics.pulse

import fi.lordazo.domain.analytics.event.AnalyticsEvent

interface PulseEvent : AnalyticsEvent
