/*
 * Gives onboarding a zero-argument callback typed as Function0<Unit>, so invoke returns Unit
 * directly and callers need no cast.
 */
package fi.lordazo.ui.compose.screens.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingAction implements Function0<Unit> {
    public final int variant;

    public OnboardingAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        // Variants 0, 1 and any other value all return Unit.INSTANCE.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
