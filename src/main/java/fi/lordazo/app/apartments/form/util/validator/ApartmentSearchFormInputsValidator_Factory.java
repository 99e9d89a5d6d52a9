/*
 * Dagger Factory typed for ApartmentSearchFormInputsValidator, marked with empty scope and
 * qualifier metadata annotations; it declares no fields and receives no dependencies.
 */
package fi.lordazo.app.apartments.form.util.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentSearchFormInputsValidator_Factory implements Factory<ApartmentSearchFormInputsValidator> {
  @Override
  public final ApartmentSearchFormInputsValidator get() {
    throw null;
  }
}
