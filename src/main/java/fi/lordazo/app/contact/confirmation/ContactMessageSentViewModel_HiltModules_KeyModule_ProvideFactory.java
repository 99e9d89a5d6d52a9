/*
 * Factory for ContactMessageSentViewModel's KeyModule provider that returns Boolean.TRUE from
 * every get() call.
 */
package fi.lordazo.app.contact.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactMessageSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
    public final Boolean get() {
        // Returns the shared constant rather than allocating a new Boolean.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
