/*
 * Function2 that re-calls FeedLoadingApartmentsPlaceholder with the captured isLoading flag and
 * changed bitmask; the Integer second argument is cast and unboxed, but its value is never used.
 */
package fi.lordazo.ui.compose.views.feed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedLoadingApartmentsContent implements Function2 {

    public FeedLoadingApartmentsContent(int changed, boolean isLoading) {
        this.isLoading = isLoading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before normalising, e.g. changed 6 becomes 7, and the result becomes the
        // placeholder's flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FeedLoadingApartmentsViewKt.FeedLoadingApartmentsPlaceholder(this.isLoading, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    public final boolean isLoading;
    public final int changed;
}
