/*
 * Dagger Factory for TodayViewingItemCreator; it carries empty qualifier and scope metadata and
 * holds no injected providers, only the get() method.
 */
package fi.lordazo.app.details.apartment.model.viewing.today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TodayViewingItemCreator_Factory implements Factory<TodayViewingItemCreator> {
    @Override
    public final TodayViewingItemCreator get() {
        throw null;
    }
}
