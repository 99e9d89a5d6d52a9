/*
 * Dagger Factory type for AuthorizationCanceledUseCase, marked with Dagger's scope, qualifier and
 * generated-code annotations and holding no dependencies.
 */
package fi.lordazo.app.authorization.canceled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationCanceledUseCase_Factory implements Factory<AuthorizationCanceledUseCase> {
  @Override
  public final AuthorizationCanceledUseCase get() {
    throw null;
  }
}
