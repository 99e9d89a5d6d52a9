/*
 * Contract for reporting when an apartment's contact form is opened and when it is submitted, both
 * keyed by apartment id.
 */
package fi.lordazo.domain.analytics.event.senders.apartment.contact

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class ContactFormEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    abstract fun trackFormOpened(apartmentId: Long)
    abstract fun trackFormSubmitted(apartmentId: Long)
}
