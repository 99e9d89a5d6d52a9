/*
 * Groups the two Hilt modules tied to AccountMigrationViewModel: BindsModule installs in
 * ViewModelComponent and KeyModule in SingletonComponent, and both are empty here, adding no
 * bindings of their own.
 */
package fi.lordazo.app.authorization.migration;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountMigrationViewModel.class
)
public final class AccountMigrationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
