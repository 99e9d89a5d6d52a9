/*
 * Entry-point interface installed in ActivityComponent. The activity component implements it, so
 * the listener's cast of generatedComponent() succeeds and injectJobKeywordActivity receives the
 * activity.
 */
package fi.lordazo.app.jobs.form.keywords;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = JobKeywordActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobKeywordActivity_GeneratedInjector {

   void injectJobKeywordActivity(JobKeywordActivity activity);
}
