/*
 * Dagger Factory for TodayViewingTimeProvider: each get() call builds a fresh instance with its
 * no-argument constructor, so callers never share one object; InstanceHolder is empty.
 */
package fi.lordazo.app.details.apartment.model.viewing.today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TodayViewingTimeProvider_Factory implements Factory<TodayViewingTimeProvider> {
    @Override
    public final TodayViewingTimeProvider get() {
        return new TodayViewingTimeProvider();
    }

    public static final class InstanceHolder {
    }
}
