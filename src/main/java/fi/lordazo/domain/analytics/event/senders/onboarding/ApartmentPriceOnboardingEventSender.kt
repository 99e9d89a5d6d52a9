/*
 * Empty marker interface with no members; OnboardingEventSender implements it.
 */
package fi.lordazo.domain.analytics.event.senders.onboarding

interface ApartmentPriceOnboardingEventSender
