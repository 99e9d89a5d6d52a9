/*
 * Takes a keyword toggle's Boolean value, unboxes it and discards it; a null or non-Boolean
 * argument throws on that cast.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.keyword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeywordToggleHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
