/*
 * Dagger Factory for CoroutineDispatcherProviderImpl with empty scope and qualifier metadata. It
 * suppresses deprecation warnings, not the unchecked and rawtypes warnings its siblings suppress.
 */
package fi.lordazo.base.providers.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("deprecation")
public final class CoroutineDispatcherProviderImpl_Factory implements Factory<CoroutineDispatcherProviderImpl> {
  @Override
  public final CoroutineDispatcherProviderImpl get() {
    throw null;
  }
}
