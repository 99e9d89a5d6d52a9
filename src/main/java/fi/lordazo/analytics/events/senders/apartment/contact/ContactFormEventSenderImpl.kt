/*
 * Tracks the apartment contact form. Opening the form sends a screen event and submitting it sends
 * an action event. Both are built from the apartment id and passed to trackEvent in the
 * ContactFormEventSender base, which holds the injected AnalyticsManager.
 */
package fi.lordazo.analytics.events.senders.apartment.contact

import fi.lordazo.analytics.events.action.apartment.contact.ContactMessageSentEvent
import fi.lordazo.analytics.events.open.screen.contact.SendContactSellerMessageScreenEvent
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactFormEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

/**
 * An implementation of [ContactFormEventSender].
 *
 * @param analyticsManager Analytics event manager.
 */
class ContactFormEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : ContactFormEventSender(
    manager = analyticsManager
) {

    override fun trackFormOpened(apartmentId: Long) = trackEvent(
        SendContactSellerMessageScreenEvent(
            apartmentId
        )
    )

    /**
     * Each submit creates a new ContactMessageSentEvent for the given apartment.
     */
    override fun trackFormSubmitted(apartmentId: Long) = trackEvent(
        ContactMessageSentEvent(
            apartmentId
        )
    )
}
