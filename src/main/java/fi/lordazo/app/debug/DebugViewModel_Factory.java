/*
 * Dagger Factory for DebugViewModel, carrying scope and qualifier metadata annotations. The
 * component asks it for the view model through get().
 */
package fi.lordazo.app.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  @Override
  public final DebugViewModel get() {
    throw null;
  }
}
