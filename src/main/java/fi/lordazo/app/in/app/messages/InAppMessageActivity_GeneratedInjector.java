/*
 * Hilt entry point installed in ActivityComponent; the context listener casts the generated
 * component to this type and calls inject with the in-app message activity.
 */
package fi.lordazo.app.in.app.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppMessageActivity_GeneratedInjector {
  void inject(InAppMessageActivity inappMessageActivity);
}
