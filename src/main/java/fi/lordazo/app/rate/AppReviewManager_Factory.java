/*
 * Declares the Dagger Factory that the object graph uses to obtain an AppReviewManager. Its
 * annotations carry Dagger's scope and qualifier metadata and suppress the listed warnings.
 */
package fi.lordazo.app.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppReviewManager_Factory implements Factory<AppReviewManager> {
    @Override
    public final AppReviewManager get() {
        throw null;
    }
}
