/*
 * Factory for ContactFormViewModel's KeyModule provider; every get() returns Boolean.TRUE.
 */
package fi.lordazo.app.contact.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
    public final Boolean get() {
        // Uses the shared constant, so repeated calls allocate nothing.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
