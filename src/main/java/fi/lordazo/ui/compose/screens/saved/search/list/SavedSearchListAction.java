/*
 * Supplies the saved search list with a zero-argument callback whose branches, chosen by variant,
 * all return Unit with no side effect.
 */
package fi.lordazo.ui.compose.screens.saved.search.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedSearchListAction implements Function0 {
    public final int variant;

    public SavedSearchListAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and every other value give the same Unit.INSTANCE.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
