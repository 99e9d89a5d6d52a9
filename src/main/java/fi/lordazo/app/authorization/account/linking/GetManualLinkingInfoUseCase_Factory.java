/*
 * Dagger Factory type for GetManualLinkingInfoUseCase, marked with Dagger's scope, qualifier and
 * generated-code annotations and holding no dependencies.
 */
package fi.lordazo.app.authorization.account.linking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetManualLinkingInfoUseCase_Factory implements Factory<GetManualLinkingInfoUseCase> {
  @Override
  public final GetManualLinkingInfoUseCase get() {
    throw null;
  }
}
