/*
 * Supplies profile dialogs with a zero-argument callback; one class covers four variants that all
 * return Unit without side effects.
 */
package fi.lordazo.ui.compose.screens.profile.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDialogAction implements Function0 {
    public final int variant;

    public ProfileDialogAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Values 0, 1, 2 and any other integer share one result.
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
