/*
 * Marks a Hilt entry point installed in ActivityComponent for DebugActivity. It declares no
 * injection methods, so no members are injected through it.
 */
package fi.lordazo.app.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DebugActivity.class)
public interface DebugActivity_GeneratedInjector {
}
