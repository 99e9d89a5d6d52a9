/*
 * Implements PulseUnicornInitializer without adding any members or state.
 */
package fi.lordazo.analytics.pulse.unicorn

import fi.lordazo.domain.analytics.pulse.unicorn.PulseUnicornInitializer

class PulseUnicornInitializerImpl : PulseUnicornInitializer
