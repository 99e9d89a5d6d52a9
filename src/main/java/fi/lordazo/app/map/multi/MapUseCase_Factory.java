/*
 * Dagger Factory bound to MapUseCase and asked for it through get; it holds no provider fields, so
 * no other binding feeds it.
 */
package fi.lordazo.app.map.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapUseCase_Factory implements Factory<MapUseCase> {
    @Override
    public final MapUseCase get() {
        throw null;
    }
}
