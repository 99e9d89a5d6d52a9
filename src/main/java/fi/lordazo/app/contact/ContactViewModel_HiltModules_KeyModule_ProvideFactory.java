/*
 * Factory whose get() answers every request with Boolean.TRUE; its name ties it to KeyModule's
 * provider for ContactViewModel.
 */
package fi.lordazo.app.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
    public final Boolean get() {
        // Hands back the shared constant, so no Boolean is allocated per call.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
