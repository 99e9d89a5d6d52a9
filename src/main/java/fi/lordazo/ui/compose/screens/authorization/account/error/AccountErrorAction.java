/*
 * Supplies the account error screen with a zero-argument callback whose three branches all return
 * Unit without side effects.
 */
package fi.lordazo.ui.compose.screens.authorization.account.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountErrorAction implements Function0 {
    public final int variant;

    public AccountErrorAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and anything else share the same result.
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
