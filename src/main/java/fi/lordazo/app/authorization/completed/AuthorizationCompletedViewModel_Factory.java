/*
 * Dagger Factory type for AuthorizationCompletedViewModel, marked with Dagger's scope, qualifier
 * and generated-code annotations and holding no dependencies.
 */
package fi.lordazo.app.authorization.completed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationCompletedViewModel_Factory implements Factory<AuthorizationCompletedViewModel> {
  @Override
  public final AuthorizationCompletedViewModel get() {
    throw null;
  }
}
