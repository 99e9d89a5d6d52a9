/*
 * Dagger Factory for ApartmentDetailsRentalTypeTextProvider that needs no dependencies: every
 * get() call returns a new instance from the no-argument constructor, and the nested
 * InstanceHolder declares nothing.
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsRentalTypeTextProvider_Factory implements Factory<ApartmentDetailsRentalTypeTextProvider> {
    @Override
    public final ApartmentDetailsRentalTypeTextProvider get() {
        return new ApartmentDetailsRentalTypeTextProvider();
    }

    public static final class InstanceHolder {
    }
}
