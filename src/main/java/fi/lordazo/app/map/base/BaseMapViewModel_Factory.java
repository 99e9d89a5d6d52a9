/*
 * Dagger Factory bound to BaseMapViewModel and asked for it through get; it holds no provider
 * fields, so no other binding feeds it.
 */
package fi.lordazo.app.map.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseMapViewModel_Factory implements Factory<BaseMapViewModel> {
    @Override
    public final BaseMapViewModel get() {
        throw null;
    }
}
