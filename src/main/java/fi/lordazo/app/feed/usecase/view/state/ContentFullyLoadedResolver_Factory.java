/*
 * Dagger Factory binding for ContentFullyLoadedResolver; get() needs no dependencies and builds a
 * new resolver on every call, so no instance is cached or shared between callers.
 */
package fi.lordazo.app.feed.usecase.view.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentFullyLoadedResolver_Factory implements Factory<ContentFullyLoadedResolver> {
  @Override
  public ContentFullyLoadedResolver get() {
    return new ContentFullyLoadedResolver();
  }

  public static final class InstanceHolder {
  }
}
