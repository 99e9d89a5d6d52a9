/*
 * Entry point installed in ActivityComponent with one method that injects a
 * JobSearchResultsActivity; Hilt_JobSearchResultsActivity casts its component to this interface.
 */
package fi.lordazo.app.jobs.list.results;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobSearchResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobSearchResultsActivity_GeneratedInjector {
  void inject(JobSearchResultsActivity jobSearchResultsActivity);
}
