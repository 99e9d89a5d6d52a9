/*
 * Dagger Factory typed for GetValidatedFormFieldsStateUseCase, marked with empty scope and
 * qualifier metadata annotations; it declares no fields and takes no dependencies.
 */
package fi.lordazo.app.apartments.form.util.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetValidatedFormFieldsStateUseCase_Factory implements Factory<GetValidatedFormFieldsStateUseCase> {
  @Override
  public final GetValidatedFormFieldsStateUseCase get() {
    throw null;
  }
}
