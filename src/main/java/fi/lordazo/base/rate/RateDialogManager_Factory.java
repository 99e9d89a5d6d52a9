/*
 * Dagger Factory for RateDialogManager. Its empty scope and qualifier metadata make the binding
 * unscoped and unqualified.
 */
package fi.lordazo.base.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateDialogManager_Factory implements Factory<RateDialogManager> {
  @Override
  public final RateDialogManager get() {
    throw null;
  }
}
