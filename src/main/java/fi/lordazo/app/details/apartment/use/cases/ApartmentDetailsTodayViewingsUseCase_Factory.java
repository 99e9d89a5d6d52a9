/*
 * Dagger Factory for ApartmentDetailsTodayViewingsUseCase, marked with empty qualifier and scope
 * metadata; it declares no dependency fields, and get() is the sole method.
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsTodayViewingsUseCase_Factory implements Factory<ApartmentDetailsTodayViewingsUseCase> {
    @Override
    public final ApartmentDetailsTodayViewingsUseCase get() {
        throw null;
    }
}
