/*
 * Hilt entry point installed in ActivityComponent; the edit form's context listener casts the
 * generated component to this type and calls inject with the edit activity.
 */
package fi.lordazo.app.jobs.form.edit.save.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditJobSearchFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditJobSearchFormActivity_GeneratedInjector {
  void inject(EditJobSearchFormActivity editJobSearchFormActivity);
}
