/*
 * Dagger factory bound to OldLogoutUseCase, annotated with empty scope and qualifier metadata, so
 * the binding is treated as unscoped and unqualified.
 */
package fi.lordazo.app.authorization.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldLogoutUseCase_Factory implements Factory<OldLogoutUseCase> {
  @Override
  public final OldLogoutUseCase get() {
    throw null;
  }
}
