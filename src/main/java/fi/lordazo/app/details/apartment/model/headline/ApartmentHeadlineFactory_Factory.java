/*
 * Dagger Factory binding for ApartmentHeadlineFactory, with empty qualifier and scope metadata; it
 * declares no fields or constructor, only get().
 */
package fi.lordazo.app.details.apartment.model.headline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentHeadlineFactory_Factory implements Factory<ApartmentHeadlineFactory> {
    @Override
    public final ApartmentHeadlineFactory get() {
        throw null;
    }
}
