package fi.lordazo.domain.model.onboarding

/**
 * The apartment onboarding steps in the order they are shown; stepNumber counts from 1.
 */
enum class ApartmentOnboardingStep(val stepNumber: Int) {
    LISTING_TYPE(1),
    LOCATION(2),
    PRICE(3),
    AREA(4),
}
