/*
 * Declares an empty interface that ApartmentPriceOnboardingViewModel implements.
 */
package fi.lordazo.app.onboarding.apartments.price

public interface ApartmentPriceOnboardingViewListener
