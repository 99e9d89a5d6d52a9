/*
 * Dagger Factory for InternalApartmentSearchFormInputsValidator; get() calls the no-argument
 * constructor each time, so callers never share an instance through this factory, and the nested
 * InstanceHolder class is empty.
 */
package fi.lordazo.app.apartments.form.util.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalApartmentSearchFormInputsValidator_Factory implements Factory<InternalApartmentSearchFormInputsValidator> {
  @Override
  public final InternalApartmentSearchFormInputsValidator get() {
    return new InternalApartmentSearchFormInputsValidator();
  }

  public static final class InstanceHolder {
  }
}
