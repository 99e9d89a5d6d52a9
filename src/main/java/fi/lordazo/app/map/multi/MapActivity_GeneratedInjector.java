/*
 * Entry point installed in the activity component; the context listener casts the component to
 * this interface and calls inject to fill a MapActivity's fields.
 */
package fi.lordazo.app.map.multi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MapActivity.class)
@GeneratedEntryPoint
public interface MapActivity_GeneratedInjector {
    void inject(MapActivity hiltInternalUnsafeActivity);
}
