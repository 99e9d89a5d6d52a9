/*
 * Contract for reporting phone, email and external-link contact on an apartment, each keyed by its
 * id; subclasses inherit the manager and trackEvent from the base sender.
 */
package fi.lordazo.domain.analytics.event.senders.apartment.contact

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class ContactEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    abstract fun sendPhoneCallEvent(apartmentId: Long)
    abstract fun trackEmailContact(apartmentId: Long)
    abstract fun sendExternalLinkEvent(apartmentId: Long)
}
