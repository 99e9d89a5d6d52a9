package fi.lordazo.app.authorization.account.linked;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules have empty bodies and declare no bindings of their own.
 */
@OriginatingElement
public final class AccountsLinkedViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
