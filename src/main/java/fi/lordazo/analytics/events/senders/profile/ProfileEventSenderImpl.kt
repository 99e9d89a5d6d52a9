/*
 * Sends one profile screen event through the inherited trackEvent. The class adds a method that is
 * not an override, so it can only be reached through this class.
 */
package fi.lordazo.analytics.events.senders.profile

import fi.lordazo.analytics.events.open.screen.settings.ProfileScreenEvent
import fi.lordazo.domain.analytics.event.senders.profile.ProfileEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

class ProfileEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : ProfileEventSender(analyticsManager) {
    fun trackProfileOpened() {
        trackEvent(ProfileScreenEvent())
    }
}
