/*
 * Dagger Factory binding for ApartmentDetailsPlotUseCase, with empty qualifier and scope metadata
 * and no fields; get() is the one method declared.
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsPlotUseCase_Factory implements Factory<ApartmentDetailsPlotUseCase> {
    @Override
    public final ApartmentDetailsPlotUseCase get() {
        throw null;
    }
}
