/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package fi.lordazo.analytics.events

class GlobalAnalyticsProperties
