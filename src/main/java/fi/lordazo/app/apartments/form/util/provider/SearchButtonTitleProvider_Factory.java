/*
 * Dagger Factory for SearchButtonTitleProvider; get() builds a fresh instance with the no-argument
 * constructor on every call, and the nested InstanceHolder has no members.
 */
package fi.lordazo.app.apartments.form.util.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchButtonTitleProvider_Factory implements Factory<SearchButtonTitleProvider> {
  @Override
  public final SearchButtonTitleProvider get() {
    return new SearchButtonTitleProvider();
  }

  public static final class InstanceHolder {
  }
}
