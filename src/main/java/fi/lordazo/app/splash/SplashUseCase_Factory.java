/*
 * Dagger factory declared for SplashUseCase, carrying the scope, qualifier and generated-code
 * marker annotations Dagger reads.
 */
package fi.lordazo.app.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  @Override
  public final SplashUseCase get() {
    throw null;
  }
}
