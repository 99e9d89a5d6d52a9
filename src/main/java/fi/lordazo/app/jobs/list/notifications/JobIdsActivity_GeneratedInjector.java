/*
 * Entry point in ActivityComponent with one method that injects a JobIdsActivity;
 * Hilt_JobIdsActivity casts its component to this interface.
 */
package fi.lordazo.app.jobs.list.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobIdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobIdsActivity_GeneratedInjector {
  void inject(JobIdsActivity jobIdsActivity);
}
