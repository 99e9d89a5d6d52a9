/*
 * Dagger Factory for ApartmentDetailsBuildingUseCase, marked with empty qualifier and scope
 * metadata; it keeps no provider fields, and get() is its sole member.
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsBuildingUseCase_Factory implements Factory<ApartmentDetailsBuildingUseCase> {
    @Override
    public final ApartmentDetailsBuildingUseCase get() {
        throw null;
    }
}
