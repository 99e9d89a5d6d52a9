/*
 * Entry point installed in the activity component; the context listener casts the component to
 * this interface and calls inject to fill a SingleApartmentMapActivity's fields.
 */
package fi.lordazo.app.map.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SingleApartmentMapActivity.class)
@GeneratedEntryPoint
public interface SingleApartmentMapActivity_GeneratedInjector {
    void inject(SingleApartmentMapActivity hiltInternalUnsafeActivity);
}
