/*
 * Empty interface that declares no members.
 */
package fi.lordazo.domain.analytics.pulse.unicorn

interface PulseUnicornInitializer
