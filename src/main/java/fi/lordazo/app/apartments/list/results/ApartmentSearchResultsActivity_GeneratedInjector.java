/*
 * Hilt entry point installed in ActivityComponent; the activity's generated component is cast to
 * this interface and its inject method fills the given ApartmentSearchResultsActivity's members.
 */
package fi.lordazo.app.apartments.list.results;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApartmentSearchResultsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ApartmentSearchResultsActivity_GeneratedInjector {
  void inject(ApartmentSearchResultsActivity apartmentSearchResultsActivity);
}
