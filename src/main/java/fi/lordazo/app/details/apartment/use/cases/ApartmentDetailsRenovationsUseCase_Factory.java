/*
 * Dagger Factory for ApartmentDetailsRenovationsUseCase; it carries empty qualifier and scope
 * metadata, holds no provider fields, and has get() as its single method.
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsRenovationsUseCase_Factory implements Factory<ApartmentDetailsRenovationsUseCase> {
    @Override
    public final ApartmentDetailsRenovationsUseCase get() {
        throw null;
    }
}
