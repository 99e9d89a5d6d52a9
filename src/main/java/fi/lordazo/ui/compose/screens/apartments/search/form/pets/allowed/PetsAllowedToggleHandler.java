/*
 * Receives the pets-allowed toggle's Boolean, unboxes and discards it, and returns Unit; null or
 * non-Boolean input throws on the cast.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.pets.allowed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetsAllowedToggleHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
