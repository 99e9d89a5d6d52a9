/*
 * Entry point in the activity component whose inject method the DashboardActivity context listener
 * calls on the activity's component to fill its members.
 */
package fi.lordazo.app.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = DashboardActivity.class
)
public interface DashboardActivity_GeneratedInjector {
  void inject(DashboardActivity dashboardActivity);
}
