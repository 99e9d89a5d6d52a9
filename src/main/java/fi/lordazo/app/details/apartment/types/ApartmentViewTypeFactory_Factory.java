/*
 * Dagger Factory binding for ApartmentViewTypeFactory, carrying empty qualifier and scope metadata
 * and declaring no fields, with get() as its only method.
 */
package fi.lordazo.app.details.apartment.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentViewTypeFactory_Factory implements Factory<ApartmentViewTypeFactory> {
    @Override
    public final ApartmentViewTypeFactory get() {
        throw null;
    }
}
