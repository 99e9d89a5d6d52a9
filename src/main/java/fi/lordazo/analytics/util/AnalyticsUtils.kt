/*
 * Declares a memberless singleton object that holds no state or logic.
 */
package fi.lordazo.analytics.util

object AnalyticsUtils
