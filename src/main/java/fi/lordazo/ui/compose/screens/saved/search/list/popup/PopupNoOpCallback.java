package fi.lordazo.ui.compose.screens.saved.search.list.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that does nothing and returns Unit, whatever variant it was built with.
 */
public final class PopupNoOpCallback implements Function0 {
    // Selects which of the shared lambda bodies this instance stands for
    public final int variant;

    public PopupNoOpCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Both the 0 branch and any other value return the same Unit.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
