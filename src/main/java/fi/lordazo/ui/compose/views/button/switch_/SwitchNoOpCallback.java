/*
 * Function0 whose invoke does nothing except return Unit.INSTANCE, usable wherever a callback is
 * required.
 */
package fi.lordazo.ui.compose.views.button.switch_;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchNoOpCallback implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
