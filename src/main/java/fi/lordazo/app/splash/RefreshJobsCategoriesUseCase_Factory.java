/*
 * Dagger factory declared for RefreshJobsCategoriesUseCase, annotated with the scope, qualifier
 * and generated-code markers that Dagger reads at build time.
 */
package fi.lordazo.app.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RefreshJobsCategoriesUseCase_Factory implements Factory<RefreshJobsCategoriesUseCase> {
  @Override
  public final RefreshJobsCategoriesUseCase get() {
    throw null;
  }
}
