/*
 * Gives the manual linking summary screen a zero-argument callback that returns Unit and does
 * nothing else.
 */
package fi.lordazo.ui.compose.screens.profile.manual.linking.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManualLinkingSummaryAction implements Function0 {
    public final int variant;

    public ManualLinkingSummaryAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and the default branch are identical.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
