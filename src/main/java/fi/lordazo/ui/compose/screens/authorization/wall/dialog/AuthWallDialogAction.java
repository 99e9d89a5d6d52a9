/*
 * Supplies the authorization wall dialog with a zero-argument callback that returns Unit and
 * changes nothing.
 */
package fi.lordazo.ui.compose.screens.authorization.wall.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthWallDialogAction implements Function0 {
    public final int variant;

    public AuthWallDialogAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variant picks a branch, but both branches return Unit.INSTANCE.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
