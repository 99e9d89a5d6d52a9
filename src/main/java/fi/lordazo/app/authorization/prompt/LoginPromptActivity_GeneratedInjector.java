/*
 * Hilt entry point installed in ActivityComponent for LoginPromptActivity; the activity's
 * context-available callback casts the component to it and calls injectLoginPromptActivity.
 */
package fi.lordazo.app.authorization.prompt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginPromptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginPromptActivity_GeneratedInjector {
  void injectLoginPromptActivity(LoginPromptActivity loginPromptActivity);
}
