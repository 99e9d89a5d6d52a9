/*
 * Hilt entry point in the activity component; Hilt_SentFeedbackActivity casts its component to
 * this interface and calls inject to fill the activity's fields.
 */
package fi.lordazo.app.feedback.finished;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
@OriginatingElement(topLevelClass = SentFeedbackActivity.class)
public interface SentFeedbackActivity_GeneratedInjector
{
    void inject(final SentFeedbackActivity sentFeedbackActivity);
}
