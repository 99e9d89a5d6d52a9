/*
 * Dagger Factory type for ApartmentDetailsContactFormViewModel, carrying Dagger's scope and
 * qualifier metadata annotations with no scope or qualifier values given.
 */
package fi.lordazo.app.details.apartment.contact.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApartmentDetailsContactFormViewModel_Factory implements Factory<ApartmentDetailsContactFormViewModel> {
  @Override
  public final ApartmentDetailsContactFormViewModel get() {
    throw null;
  }
}
