/*
 * Dagger Factory for ApartmentDetailsPricingUseCase, marked with empty qualifier and scope
 * metadata; no providers are held, and get() is its only member.
 */
package fi.lordazo.app.details.apartment.use.cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentDetailsPricingUseCase_Factory implements Factory<ApartmentDetailsPricingUseCase> {
    @Override
    public final ApartmentDetailsPricingUseCase get() {
        throw null;
    }
}
