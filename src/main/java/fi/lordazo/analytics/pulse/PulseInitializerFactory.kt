/*
 * Declares a singleton object with no members, state or logic.
 */
package fi.lordazo.analytics.pulse

object PulseInitializerFactory
