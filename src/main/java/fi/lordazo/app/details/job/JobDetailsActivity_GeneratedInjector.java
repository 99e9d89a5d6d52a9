/*
 * Hilt entry point installed in the ActivityComponent. Hilt_JobDetailsActivity casts its generated
 * component to this type and calls inject to fill in the activity.
 */
package fi.lordazo.app.details.job;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobDetailsActivity_GeneratedInjector {
  void inject(JobDetailsActivity jobDetailsActivity);
}
