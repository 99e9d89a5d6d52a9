/*
 * Hilt entry point installed in ActivityComponent; the object returned by the activity's
 * generatedComponent() is cast to this interface and inject is called to fill the activity's
 * members.
 */
package fi.lordazo.app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FeedbackFormActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedbackFormActivity_GeneratedInjector {
  void inject(FeedbackFormActivity feedbackFormActivity);
}
