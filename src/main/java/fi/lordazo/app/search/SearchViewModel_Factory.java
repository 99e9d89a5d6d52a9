/*
 * Dagger Factory binding for SearchViewModel, whose get method is what Dagger calls when a
 * SearchViewModel instance is requested.
 */
package fi.lordazo.app.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    @Override
    public final SearchViewModel get() {
        throw null;
    }
}
