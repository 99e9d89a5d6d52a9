/*
 * Dagger Factory for ContactMessageSentViewModel; the empty QualifierMetadata and ScopeMetadata
 * mark it unqualified and unscoped.
 */
package fi.lordazo.app.contact.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactMessageSentViewModel_Factory implements Factory<ContactMessageSentViewModel> {
  @Override
    public final ContactMessageSentViewModel get() {
        throw null;
    }
}
