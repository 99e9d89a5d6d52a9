/*
 * Holds a color, a variant and the caller's changed flags, so that one Function2 class can act as
 * the restart lambda for three app bars: variant 0 redraws the onboarding logo bar, 1 the regular
 * onboarding bar, and any other value the manual linking summary bar. Compose passes a Composer
 * and a boxed Integer, and only the Composer is used.
 */
package fi.lordazo.ui.compose.screens.onboarding.app.bar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fi.lordazo.ui.compose.screens.profile.manual.linking.summary.ManualLinkingSummaryViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts one of several app bar composables, chosen by the variant, on recomposition.
public final class OnboardingAppBarSwitcher implements Function2 {
    public final int variant;
    public final long color;
    public final int changed;

    /**
     * The constructor takes changed first and variant second; both are ints, so swapping them at a
     * call site still compiles but selects the wrong bar.
     */
    public OnboardingAppBarSwitcher(int changed, int variant, long color) {
        this.variant = variant;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        long color = this.color;
        int changed = this.changed;
        // The default branch covers every value other than 0 and 1, so an unexpected variant shows
        // the summary bar instead of failing.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    OnboardingAppBarKt.OnboardingAppBarLogo(color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    OnboardingAppBarKt.OnboardingAppBarRegular(color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ManualLinkingSummaryViewKt.ManualLinkingSummaryAppBar(color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
