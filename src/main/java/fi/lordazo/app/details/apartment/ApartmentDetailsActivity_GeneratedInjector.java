/*
 * Hilt entry point installed in the activity component; the activity's context listener casts its
 * component to this type and calls inject on an ApartmentDetailsActivity.
 */
package fi.lordazo.app.details.apartment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ApartmentDetailsActivity.class)
@GeneratedEntryPoint
public interface ApartmentDetailsActivity_GeneratedInjector {
  void inject(ApartmentDetailsActivity detailsActivity);
}
