/*
 * Provides the lot form with a zero-argument Kotlin callback that has no effect when invoked.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.lot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LotFormAction implements Function0 {
    public final int variant;

    public LotFormAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value both return Unit.INSTANCE.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
