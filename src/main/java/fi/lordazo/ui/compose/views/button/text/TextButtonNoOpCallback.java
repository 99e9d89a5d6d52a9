/*
 * Function0 whose invoke performs no work and returns Unit.INSTANCE, for callers that need a
 * callback.
 */
package fi.lordazo.ui.compose.views.button.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextButtonNoOpCallback implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
