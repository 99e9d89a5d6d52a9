/*
 * Dagger Factory for PriceModelFactory in the price package, marked with empty qualifier and scope
 * metadata, whose single member is get().
 */
package fi.lordazo.app.details.apartment.model.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PriceModelFactory_Factory implements Factory<PriceModelFactory> {
    @Override
    public final PriceModelFactory get() {
        throw null;
    }
}
