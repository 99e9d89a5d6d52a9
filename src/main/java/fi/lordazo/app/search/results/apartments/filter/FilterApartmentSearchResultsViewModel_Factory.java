/*
 * Dagger Factory binding for FilterApartmentSearchResultsViewModel, whose get method Dagger calls
 * to obtain that view model wherever it is requested.
 */
package fi.lordazo.app.search.results.apartments.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FilterApartmentSearchResultsViewModel_Factory implements Factory<FilterApartmentSearchResultsViewModel> {
    @Override
    public final FilterApartmentSearchResultsViewModel get() {
        throw null;
    }
}
