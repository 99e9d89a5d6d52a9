/*
 * Equips the onboarding area step with a zero-argument callback that has no side effect.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.area;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingAreaAction implements Function0 {
    public final int variant;

    public OnboardingAreaAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variant 0 branch and the default branch both return Unit.INSTANCE.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
