/*
 * Entry point that Hilt installs in the activity component. Hilt_SaveJobSearchFormActivity casts
 * its generated component to this interface and calls injectSaveJobSearchFormActivity once.
 */
package fi.lordazo.app.saved.searches.form.jobs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveJobSearchFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SaveJobSearchFormActivity_GeneratedInjector {
  void injectSaveJobSearchFormActivity(SaveJobSearchFormActivity saveJobSearchFormActivity);
}
