/*
 * Dagger Factory binding for SearchCountUseCase, which Dagger asks through get for a
 * SearchCountUseCase wherever one is a dependency.
 */
package fi.lordazo.app.search.count;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SearchCountUseCase_Factory implements Factory<SearchCountUseCase> {
    @Override
    public final SearchCountUseCase get() {
        throw null;
    }
}
