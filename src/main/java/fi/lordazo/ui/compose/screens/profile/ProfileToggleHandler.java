/*
 * Serves profile switches as a one-argument callback that unboxes the Boolean it receives,
 * discards it and returns Unit.
 */
package fi.lordazo.ui.compose.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileToggleHandler implements Function1 {
    public final int variant;

    public ProfileToggleHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Both variants do the same thing, so a null or non-Boolean value throws in either branch.
        switch (variant) {
            case 0:
                {
                    ((Boolean) value).booleanValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Boolean) value).booleanValue();
                    return Unit.INSTANCE;
                }
        }
    }
}
