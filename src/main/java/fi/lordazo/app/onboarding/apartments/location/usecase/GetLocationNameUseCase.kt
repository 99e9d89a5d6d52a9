/*
 * Declares a class whose only member is an empty companion object.
 */
package fi.lordazo.app.onboarding.apartments.location.usecase

public class GetLocationNameUseCase {
    public companion object
}
