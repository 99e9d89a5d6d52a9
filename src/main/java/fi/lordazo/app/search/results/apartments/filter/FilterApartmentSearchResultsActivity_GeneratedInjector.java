/*
 * Hilt entry point installed in ActivityComponent for FilterApartmentSearchResultsActivity; its
 * Hilt base class casts the activity component to this type and calls inject at most once.
 */
package fi.lordazo.app.search.results.apartments.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FilterApartmentSearchResultsActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FilterApartmentSearchResultsActivity_GeneratedInjector {
    void inject(FilterApartmentSearchResultsActivity activity);
}
