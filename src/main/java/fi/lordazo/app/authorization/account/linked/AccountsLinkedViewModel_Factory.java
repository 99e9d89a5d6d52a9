/*
 * Dagger factory that creates a fresh AccountsLinkedViewModel through its no-argument constructor
 * on each get() call, with no dependencies and no kept instance.
 */
package fi.lordazo.app.authorization.account.linked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsLinkedViewModel_Factory implements Factory<AccountsLinkedViewModel> {
  @Override
  public final AccountsLinkedViewModel get() {
    return new AccountsLinkedViewModel();
  }

  public static final class InstanceHolder {
  }
}
