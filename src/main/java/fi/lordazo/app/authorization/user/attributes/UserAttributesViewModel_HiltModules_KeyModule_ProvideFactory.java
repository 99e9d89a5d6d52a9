/*
 * Dagger factory whose get returns Boolean.TRUE on each call, with no dependencies; its name ties
 * it to the KeyModule of UserAttributesViewModel.
 */
package fi.lordazo.app.authorization.user.attributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAttributesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
