/*
 * Dagger Factory bound to MapViewModel and asked for it through get; it holds no provider fields,
 * so no other binding feeds it.
 */
package fi.lordazo.app.map.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
    @Override
    public final MapViewModel get() {
        throw null;
    }
}
