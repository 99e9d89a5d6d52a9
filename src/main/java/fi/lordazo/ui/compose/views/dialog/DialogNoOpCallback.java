/*
 * Function0 used as a no-argument callback that performs no work; invoke returns Unit.INSTANCE
 * whatever variant it was built with.
 */
package fi.lordazo.ui.compose.views.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogNoOpCallback implements Function0 {
    // Selects which of the shared lambda bodies this instance stands for
    public final int variant;

    public DialogNoOpCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // All four branches, default included, return the same value, so any variant, even a
        // negative one, behaves identically.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
