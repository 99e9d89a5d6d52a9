/*
 * Entry-point interface installed in ActivityComponent for the location search activity. The
 * activity component implements it, which lets the listener cast generatedComponent() to it and
 * call injectJobLocationSearchActivity.
 */
package fi.lordazo.app.jobs.form.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = JobLocationSearchActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobLocationSearchActivity_GeneratedInjector {

   void injectJobLocationSearchActivity(JobLocationSearchActivity activity);
}
