/*
 * Kotlin Function0 whose invoke returns Unit.INSTANCE on every path, whatever the variant, so
 * calling any instance has no effect beyond yielding Unit.
 */
package fi.lordazo.ui.compose.screens.apartments.details.dialog.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoritesDialogLambda2 implements Function0 {
  // Selects which of the merged lambdas this instance represents
  public final int variant;

  public FavoritesDialogLambda2(int variant) {
    this.variant = variant;
  }

  @Override
  public Unit invoke() {
    switch (variant) {
      case 0:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}
