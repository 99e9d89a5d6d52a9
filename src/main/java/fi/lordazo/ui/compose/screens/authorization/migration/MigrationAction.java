/*
 * Backs the migration screen with a zero-argument callback; invoking it has no side effect.
 */
package fi.lordazo.ui.compose.screens.authorization.migration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MigrationAction implements Function0 {
    public final int variant;

    public MigrationAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value return Unit.INSTANCE alike.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
