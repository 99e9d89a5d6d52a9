/*
 * Declares a Dagger Factory for FetchUserDataUseCase, annotated as Dagger-generated with scope and
 * qualifier metadata that take no arguments.
 */
package fi.lordazo.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchUserDataUseCase_Factory implements Factory<FetchUserDataUseCase> {
  @Override
  public FetchUserDataUseCase get() {
    throw null;
  }
}
