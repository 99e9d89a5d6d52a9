/*
 * Dagger factory bound to LogoutUseCase; its empty scope and qualifier metadata mark the binding
 * as unscoped and carrying no qualifier.
 */
package fi.lordazo.app.authorization.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  @Override
  public final LogoutUseCase get() {
    throw null;
  }
}
