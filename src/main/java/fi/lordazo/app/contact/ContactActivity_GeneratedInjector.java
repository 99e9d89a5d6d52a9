/*
 * Entry point installed in the activity component that lets ContactActivity be injected; the
 * context listener casts the activity's component to this type and calls inject on it.
 */
package fi.lordazo.app.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ContactActivity.class)
public interface ContactActivity_GeneratedInjector {
  // Called at most once per activity instance, because the listener checks and sets the injected
  // flag first.
  void inject(ContactActivity contactActivity);
}
