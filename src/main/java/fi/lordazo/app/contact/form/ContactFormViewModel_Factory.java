/*
 * Dagger Factory declared for ContactFormViewModel; empty QualifierMetadata and ScopeMetadata mean
 * no qualifier and no scope.
 */
package fi.lordazo.app.contact.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  @Override
    public final ContactFormViewModel get() {
        throw null;
    }
}
