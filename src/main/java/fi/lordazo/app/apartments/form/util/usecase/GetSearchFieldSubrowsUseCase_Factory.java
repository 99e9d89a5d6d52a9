/*
 * Dagger Factory typed for GetSearchFieldSubrowsUseCase, with empty scope and qualifier metadata
 * annotations; it has no fields, so no dependencies are passed in.
 */
package fi.lordazo.app.apartments.form.util.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSearchFieldSubrowsUseCase_Factory implements Factory<GetSearchFieldSubrowsUseCase> {
  @Override
  public final GetSearchFieldSubrowsUseCase get() {
    throw null;
  }
}
