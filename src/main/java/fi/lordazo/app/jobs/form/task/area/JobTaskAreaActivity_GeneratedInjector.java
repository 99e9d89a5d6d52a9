/*
 * Entry point installed in ActivityComponent that exposes one method for injecting a
 * JobTaskAreaActivity; Hilt_JobTaskAreaActivity casts its component to this type.
 */
package fi.lordazo.app.jobs.form.task.area;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobTaskAreaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobTaskAreaActivity_GeneratedInjector {
  void inject(JobTaskAreaActivity jobTaskAreaActivity);
}
