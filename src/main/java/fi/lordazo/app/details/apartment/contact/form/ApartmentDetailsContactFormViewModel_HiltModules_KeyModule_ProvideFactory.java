/*
 * Factory for the Boolean binding of the contact form view model's KeyModule; get always returns
 * Boolean.TRUE, and the empty InstanceHolder holds no shared instance.
 */
package fi.lordazo.app.details.apartment.contact.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApartmentDetailsContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
