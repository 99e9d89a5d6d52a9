/*
 * Dagger Factory declared for ContactViewModel; the empty QualifierMetadata and ScopeMetadata
 * annotations record no qualifier and no scope for it.
 */
package fi.lordazo.app.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {

  @Override
    public final ContactViewModel get() {
        throw null;
    }
}
