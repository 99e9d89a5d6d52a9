/*
 * Function0 with a variant switch whose three branches (0, 1 and any other value) all return
 * Unit.INSTANCE, so every instance behaves identically when invoked.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.area;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AreaFormLambda implements Function0 {
  // Selects which of the merged lambdas this instance represents
  public final int variant;

  public AreaFormLambda(int variant) {
    this.variant = variant;
  }

  @Override
  public Unit invoke() {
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
