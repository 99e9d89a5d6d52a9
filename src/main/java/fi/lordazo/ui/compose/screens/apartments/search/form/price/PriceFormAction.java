/*
 * Hands the price form a zero-argument Kotlin callback that has no effect when invoked.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.price;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceFormAction implements Function0 {
    public final int variant;

    public PriceFormAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and any other value return the same Unit.INSTANCE.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
