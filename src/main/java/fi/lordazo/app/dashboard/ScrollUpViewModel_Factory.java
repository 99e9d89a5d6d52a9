/*
 * Supplies ScrollUpViewModel instances through Dagger's Factory interface; each get() call
 * constructs a fresh view model with its no-argument constructor and keeps no reference to it.
 */
package fi.lordazo.app.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScrollUpViewModel_Factory implements Factory<ScrollUpViewModel> {
  @Override
  public ScrollUpViewModel get() {
    return new ScrollUpViewModel();
  }

  public static final class InstanceHolder {
  }
}
