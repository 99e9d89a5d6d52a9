/*
 * Sends one onboarding screen-open event per onboarding step, each carrying a fixed path string
 * and sent through the inherited trackEvent. None of the methods take arguments or override a base
 * member.
 */
package fi.lordazo.analytics.events.senders.onboarding

import fi.lordazo.analytics.events.open.screen.onboarding.OnboardingOpenScreenEvent
import fi.lordazo.domain.analytics.event.senders.onboarding.OnboardingEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

class OnboardingEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : OnboardingEventSender(analyticsManager) {
    /**
     * All four apartment steps share the "/onboarding/re/" prefix, and only the last segment
     * differs.
     */
    fun trackOnboardingApartmentAreaOpened() {
        trackEvent(
            OnboardingOpenScreenEvent("/onboarding/re/apartment_area")
        )
    }

    fun trackOnboardingApartmentLocationOpened() {
        trackEvent(
            OnboardingOpenScreenEvent("/onboarding/re/apartment_location")
        )
    }

    fun trackOnboardingApartmentPriceOpened() {
        trackEvent(
            OnboardingOpenScreenEvent("/onboarding/re/apartment_price")
        )
    }

    fun trackOnboardingApartmentTypeOpened() {
        trackEvent(
            OnboardingOpenScreenEvent("/onboarding/re/apartment_type")
        )
    }

    /**
     * The main screen path sits directly under "/onboarding", without the "re" segment.
     */
    fun trackOnboardingMainOpened() {
        trackEvent(
            OnboardingOpenScreenEvent("/onboarding/main")
        )
    }


}
