/*
 * Marker interface with no members, implemented by the onboarding view model.
 */
package fi.lordazo.app.onboarding

interface OnboardingViewListener
