/*
 * Dagger factory bound to AccountMigrationViewModel; the empty scope and qualifier metadata mean
 * the view model binding is unscoped and has no qualifier.
 */
package fi.lordazo.app.authorization.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMigrationViewModel_Factory implements Factory<AccountMigrationViewModel> {
  @Override
  public final AccountMigrationViewModel get() {
    throw null;
  }
}
