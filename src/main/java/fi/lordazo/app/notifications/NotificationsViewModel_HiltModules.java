/*
 * Groups two Dagger modules linked to NotificationsViewModel, both installed in
 * SingletonComponent: an abstract BindsModule and a final KeyModule, each with an empty body.
 */
package fi.lordazo.app.notifications;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationsViewModel.class
)
public final class NotificationsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
