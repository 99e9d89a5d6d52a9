/*
 * Gives the construction year form a Kotlin zero-argument function object that callers can invoke
 * as often as they like.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.construction.year;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback; the variant selects which callback instance this is.
public final class ConstructionYearAction implements Function0 {
    public final int variant;

    public ConstructionYearAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value, including unexpected ones, return Unit.INSTANCE, so
        // callers always get the same result.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
