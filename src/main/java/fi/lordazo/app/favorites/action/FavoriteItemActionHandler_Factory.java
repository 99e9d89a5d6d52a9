/*
 * Dagger Factory for FavoriteItemActionHandler whose get creates a new FavoriteItemActionHandler
 * with the no-argument constructor on every call. It holds no state and no dependencies.
 */
package fi.lordazo.app.favorites.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteItemActionHandler_Factory implements Factory<FavoriteItemActionHandler> {
  @Override
  public FavoriteItemActionHandler get() {
    return new FavoriteItemActionHandler();
  }

  public static final class InstanceHolder {
  }
}
