package fi.lordazo.analytics.events.senders.apartment.contact

import fi.lordazo.analytics.events.action.apartment.contact.ContactMessageSentEvent
import fi.lordazo.analytics.events.open.screen.contact.SendContactSellerMessageScreenEvent
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactFormEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

/**
 * An implementation of [ContactFormEventSender].
 *
 * @param analyticsManager Analytics event manager.
 */
internal class ContactFormEventSenderImpl(
    analyticsManager: AnalyticsManager
) : ContactFormEventSender(
    manager = analyticsManager
) {

    /**
     * Each call builds a new event from apartmentId alone and passes it to the inherited
     * trackEvent.
     */
    override fun trackFormOpened(apartmentId: Long) = trackEvent(
        ContactMessageSentEvent(
            apartmentId
        )
    )

    override fun trackFormSubmitted(apartmentId: Long) = trackEvent(
        SendContactSellerMessageScreenEvent(
            apartmentId
        )
    )
}
