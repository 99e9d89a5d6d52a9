/*
 * Declares the Dagger Factory for InAppUpdatesConverter, which a component calls through get()
 * whenever it needs that converter.
 */
package fi.lordazo.app.dashboard.in.app.updates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdatesConverter_Factory implements Factory<InAppUpdatesConverter> {
  @Override
  public InAppUpdatesConverter get() {
    throw null;
  }
}
