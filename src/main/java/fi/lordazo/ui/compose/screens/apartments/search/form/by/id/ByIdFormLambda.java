/*
 * Stateless Function0 whose invoke returns Unit.INSTANCE and does nothing else.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.by.id;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ByIdFormLambda implements Function0 {
  public ByIdFormLambda() {
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
