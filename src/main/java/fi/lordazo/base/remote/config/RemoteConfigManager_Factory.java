/*
 * Dagger Factory for RemoteConfigManager. Its scope and qualifier metadata carry no value, so the
 * binding has no scope or qualifier.
 */
package fi.lordazo.base.remote.config;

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
public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  @Override
  public final RemoteConfigManager get() {
    throw null;
  }
}
