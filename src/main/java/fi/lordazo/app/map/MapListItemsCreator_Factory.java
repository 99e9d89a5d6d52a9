/*
 * Dagger Factory bound to MapListItemsCreator and asked for it through get; it holds no provider
 * fields, so no other binding feeds it.
 */
package fi.lordazo.app.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapListItemsCreator_Factory implements Factory<MapListItemsCreator> {
    @Override
    public final MapListItemsCreator get() {
        throw null;
    }
}
