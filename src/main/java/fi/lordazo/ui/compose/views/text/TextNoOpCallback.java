package fi.lordazo.ui.compose.views.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that does nothing.
 */
public final class TextNoOpCallback implements Function0 {
    // Selects which of the shared lambda bodies this instance stands for
    public final int variant;

    public TextNoOpCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and the default both return Unit, so the variant never changes the result.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
