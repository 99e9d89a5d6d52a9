/*
 * Dagger Factory binding for ApartmentDetailsRecommendationsUseCase, annotated with empty
 * qualifier and scope metadata, keeping no dependency fields and declaring only get().
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsRecommendationsUseCase_Factory implements Factory<ApartmentDetailsRecommendationsUseCase> {
    @Override
    public final ApartmentDetailsRecommendationsUseCase get() {
        throw null;
    }
}
