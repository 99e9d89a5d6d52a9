/*
 * Activity-component entry point for ConsentsActivity. Hilt_ConsentsActivity casts its component
 * to it and passes itself to inject() once.
 */
package fi.lordazo.app.profile.privacy.settings.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ConsentsActivity.class
)
@InstallIn(ActivityComponent.class)
public interface ConsentsActivity_GeneratedInjector {
  void inject(ConsentsActivity activity);
}
