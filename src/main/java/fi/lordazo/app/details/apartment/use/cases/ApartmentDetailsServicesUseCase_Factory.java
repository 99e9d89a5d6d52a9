/*
 * Dagger Factory binding for ApartmentDetailsServicesUseCase, with empty qualifier and scope
 * metadata and no stored providers; get() is its only member.
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsServicesUseCase_Factory implements Factory<ApartmentDetailsServicesUseCase> {
    @Override
    public final ApartmentDetailsServicesUseCase get() {
        throw null;
    }
}
