/*
 * Function2 that re-renders one of three shimmer placeholder composables with the captured
 * modifier and flags, choosing the composable by variant on each invoke. Every branch casts the
 * first argument to Composer, then unboxes and discards the Integer second argument. It sets bit 0
 * of changed, normalises it through updateChangedFlags, and passes extraFlags through untouched.
 */
package fi.lordazo.ui.compose.views.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholderContent implements Function2 {
    // 0: apartment card, 1: job card, otherwise: saved search
    public final int variant;
    public final Modifier modifier;
    /**
     * Bitmask handed to the shimmer view after bit 0 is set; e.g. 4 becomes 5 before
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of whichever shimmer view runs.
     */
    public final int extraFlags;

    public ShimmerPlaceholderContent(Modifier modifier, int changed, int extraFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 or 1, such as 2 or -1, falls through to the default branch.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ApartmentCardShimmerViewKt.ApartmentCardShimmerView(this.modifier, composer, updatedChanged, this.extraFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    JobCardShimmerViewKt.JobCardShimmerView(this.modifier, composer, updatedChanged, this.extraFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SavedSearchShimmerViewKt.SavedSearchShimmerView(this.modifier, composer, updatedChanged, this.extraFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
