/*
 * Declares a singleton object with no members, state or behavior.
 */
package fi.lordazo.analytics.pulse.unicorn

object PulseUnicornInitializerFactory
