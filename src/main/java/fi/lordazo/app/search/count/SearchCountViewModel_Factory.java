/*
 * Dagger Factory binding for SearchCountViewModel; its get method is what Dagger calls to supply a
 * SearchCountViewModel instance.
 */
package fi.lordazo.app.search.count;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SearchCountViewModel_Factory implements Factory<SearchCountViewModel> {
    @Override
    public final SearchCountViewModel get() {
        throw null;
    }
}
