/*
 * Dagger Factory for RequiredApartmentSearchFormFieldsResolver that builds it with the no-argument
 * constructor, so each get() call returns a new instance; the nested InstanceHolder class has no
 * members.
 */
package fi.lordazo.app.apartments.form.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequiredApartmentSearchFormFieldsResolver_Factory implements Factory<RequiredApartmentSearchFormFieldsResolver> {
  @Override
  public final RequiredApartmentSearchFormFieldsResolver get() {
    return new RequiredApartmentSearchFormFieldsResolver();
  }

  public static final class InstanceHolder {
  }
}
