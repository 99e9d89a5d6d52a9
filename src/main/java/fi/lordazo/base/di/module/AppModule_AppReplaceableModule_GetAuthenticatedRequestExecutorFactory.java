package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.repository.app.authorization.AuthenticatedRequestExecutor;

/**
 * A {@linkplain Factory factory} for allowing {@link AppModule.AppReplaceableModule} to provide instances of
 * {@link AuthenticatedRequestExecutor}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_AppReplaceableModule_GetAuthenticatedRequestExecutorFactory
    implements Factory<AuthenticatedRequestExecutor> {
  @Override
  public AuthenticatedRequestExecutor get() {
    throw null;
  }
}
