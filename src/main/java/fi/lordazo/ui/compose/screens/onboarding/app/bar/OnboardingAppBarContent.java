/*
 * Packs the onboarding app bar's arguments so Compose can call OnboardingAppBar again with the
 * same value and color whenever it recomposes.
 */
package fi.lordazo.ui.compose.screens.onboarding.app.bar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the app bar composable when its recompose scope is invalidated.
public final class OnboardingAppBarContent implements Function2 {
    public final int value;
    public final long color;
    public final int changed;

    public OnboardingAppBarContent(int value, int changed, long color) {
        this.value = value;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags normalizes them; the
        // changed argument Compose passes in is unboxed but not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        OnboardingAppBarKt.OnboardingAppBar(value, changedFlags, color, composer);
        return Unit.INSTANCE;
    }
}
