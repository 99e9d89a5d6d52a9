/*
 * Dagger Factory typed for GetApartmentLocationsUseCase, carrying empty scope and qualifier
 * metadata annotations; it holds no fields and receives no dependencies.
 */
package fi.lordazo.app.apartments.form.util.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetApartmentLocationsUseCase_Factory implements Factory<GetApartmentLocationsUseCase> {
  @Override
  public final GetApartmentLocationsUseCase get() {
    throw null;
  }
}
