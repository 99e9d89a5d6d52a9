/*
 * Dagger Factory binding for ApartmentDetailsInformationUseCase, annotated with empty qualifier
 * and scope metadata, holding no dependencies and exposing only get().
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsInformationUseCase_Factory implements Factory<ApartmentDetailsInformationUseCase> {
    @Override
    public final ApartmentDetailsInformationUseCase get() {
        throw null;
    }
}
