/*
 * Marker interface with no members, implemented by the area view model.
 */
package fi.lordazo.app.onboarding.apartments.area

interface ApartmentAreaOnboardingViewListener
