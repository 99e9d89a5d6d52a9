/*
 * Hilt entry point installed in ActivityComponent; Hilt_NearbyApartmentsFormActivity casts its
 * activity component to this interface and calls inject on the first context-available callback.
 */
package fi.lordazo.app.search.map.apartments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NearbyApartmentsFormActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NearbyApartmentsFormActivity_GeneratedInjector {
    void inject(NearbyApartmentsFormActivity activity);
}
