/*
 * Entry-point interface installed in ActivityComponent for the search form activity. The activity
 * component implements it, so the listener's cast of generatedComponent() succeeds before
 * injectJobSearchFormActivity runs.
 */
package fi.lordazo.app.jobs.form.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = JobSearchFormActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobSearchFormActivity_GeneratedInjector {

   void injectJobSearchFormActivity(JobSearchFormActivity activity);
}
