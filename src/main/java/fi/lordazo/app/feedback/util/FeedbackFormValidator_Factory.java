/*
 * Dagger factory for FeedbackFormValidator: get takes no dependencies and returns a new instance
 * on each call, so no instance is shared between callers.
 */
package fi.lordazo.app.feedback.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedbackFormValidator_Factory implements Factory<FeedbackFormValidator>
{
    @Override
    public final FeedbackFormValidator get() {
        return new FeedbackFormValidator();
    }
    
    public static final class InstanceHolder
    {
    }
}
