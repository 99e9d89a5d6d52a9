/*
 * Dagger Factory for ApartmentDetailsMaterialsUseCase; it carries empty qualifier and scope
 * metadata, stores no providers, and defines only get().
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsMaterialsUseCase_Factory implements Factory<ApartmentDetailsMaterialsUseCase> {
    @Override
    public final ApartmentDetailsMaterialsUseCase get() {
        throw null;
    }
}
