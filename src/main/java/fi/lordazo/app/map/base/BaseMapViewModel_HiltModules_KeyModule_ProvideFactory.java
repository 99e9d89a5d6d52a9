/*
 * Factory backing BaseMapViewModel's KeyModule that yields a constant Boolean; its nested
 * InstanceHolder class is empty.
 */
package fi.lordazo.app.map.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        // Returns the shared Boolean.TRUE constant on every call, since the factory reads no
        // dependencies.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
