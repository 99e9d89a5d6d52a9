/*
 * Function0 whose invoke switches on variant: 0 and 1 return Unit.INSTANCE, and any other value
 * returns SnapshotStateKt.f applied to Boolean.FALSE, so the result's type depends on the variant.
 */
package fi.lordazo.ui.compose.screens.apartments.search.by.id;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ByIdSearchStateLambda implements Function0 {
  // Selects which of the merged lambdas this instance represents
  public final int variant;

  public ByIdSearchStateLambda(int variant) {
    this.variant = variant;
  }

  @Override
  public Object invoke() {
    switch (variant) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        return Unit.INSTANCE;
      default:
        {
          float size = DropdownTextInputKt.dropdownSize;
          return SnapshotStateKt.f(Boolean.FALSE);
        }
    }
  }
}
