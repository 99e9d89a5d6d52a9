/*
 * Dagger factory for the Boolean supplied by MediaGalleryViewModel's key module; get takes no
 * inputs and returns Boolean.TRUE on every call.
 */
package fi.lordazo.app.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
    
    public static final class InstanceHolder
    {
    }
}
