/*
 * Dagger Factory typed for SelectedFeaturesProvider, carrying scope and qualifier metadata
 * annotations with no values; it has no fields and takes no dependencies.
 */
package fi.lordazo.app.apartments.form.util.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedFeaturesProvider_Factory implements Factory<SelectedFeaturesProvider> {
  @Override
  public final SelectedFeaturesProvider get() {
    throw null;
  }
}
