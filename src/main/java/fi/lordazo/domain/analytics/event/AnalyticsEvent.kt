/*
 * Marker interface with no members, so any class can implement it.
 */
package fi.lordazo.domain.analytics.event

interface AnalyticsEvent
