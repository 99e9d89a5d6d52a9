/*
 * Joins the five empty onboarding marker interfaces into one abstract sender, so a single instance
 * can be typed as any of them.
 */
package fi.lordazo.domain.analytics.event.senders.onboarding

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

/**
 * Adds no members and passes the manager to BaseEventSender.
 */
abstract class OnboardingEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager),
    MainOnboardingEventSender,
    ApartmentTypeOnboardingEventSender,
    ApartmentLocationOnboardingEventSender,
    ApartmentPriceOnboardingEventSender,
    ApartmentAreaOnboardingEventSender
