/*
 * Serves as the onboarding type step's zero-argument callback, returning Unit and nothing more.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.type;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingTypeAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
