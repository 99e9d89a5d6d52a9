/*
 * Dagger factory for the Boolean binding from AccountMigrationViewModel's KeyModule; get() returns
 * Boolean.TRUE on every call, and the nested InstanceHolder declares no members.
 */
package fi.lordazo.app.authorization.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
