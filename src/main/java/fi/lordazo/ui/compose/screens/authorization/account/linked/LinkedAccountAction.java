/*
 * Acts as the linked account screen's zero-argument callback, returning Unit and doing nothing
 * else.
 */
package fi.lordazo.ui.compose.screens.authorization.account.linked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkedAccountAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
