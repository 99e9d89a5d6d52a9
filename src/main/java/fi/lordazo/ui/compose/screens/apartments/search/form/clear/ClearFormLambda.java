/*
 * Function0 whose invoke returns Unit.INSTANCE for variant 0, variant 1 and every other value, so
 * the variant never changes what a call does.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.clear;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFormLambda implements Function0 {
  // Selects which of the merged lambdas this instance represents
  public final int variant;

  public ClearFormLambda(int variant) {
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
