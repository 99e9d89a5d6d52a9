/*
 * Maps each apartment contact action to an analytics event and hands it to trackEvent from the
 * ContactEventSender base, which receives the injected AnalyticsManager. Each call builds a fresh
 * event from the apartment id.
 */
package fi.lordazo.analytics.events.senders.apartment.contact

import fi.lordazo.analytics.events.action.apartment.contact.ContactCallEvent
import fi.lordazo.analytics.events.action.apartment.contact.SubmitContactEvent
import fi.lordazo.analytics.events.open.screen.contact.ContactSellerScreenEvent
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

/**
 * An implementation of [ContactEventSender].
 *
 * @param analyticsManager Analytics event manager.
 */
class ContactEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : ContactEventSender(
    manager = analyticsManager
) {

    override fun sendPhoneCallEvent(apartmentId: Long) = trackEvent(
        ContactCallEvent(
            apartmentId
        )
    )

    /**
     * An email contact is tracked as a screen event, ContactSellerScreenEvent, not as an action
     * event.
     */
    override fun trackEmailContact(apartmentId: Long) = trackEvent(
        ContactSellerScreenEvent(
            apartmentId
        )
    )

    /**
     * An external link is tracked as SubmitContactEvent.
     */
    override fun sendExternalLinkEvent(apartmentId: Long) = trackEvent(
        SubmitContactEvent(
            apartmentId
        )
    )
}
