/*
 * Lets one Function0 class serve the onboarding location step as either an inert callback or a
 * producer of snapshot state.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.location;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Variant 0 is a no-op callback; the other variant creates a state holding false.
public final class OnboardingLocationState implements Function0 {
    public final int variant;

    public OnboardingLocationState(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Each call returns a new mutableStateOf(false) with structural equality, so
                // writing an equal value does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
