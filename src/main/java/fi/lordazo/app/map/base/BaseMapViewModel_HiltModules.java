/*
 * Holds the pair of Hilt modules for BaseMapViewModel: KeyModule installs in the activity-retained
 * component and BindsModule in the ViewModel component, and both declare nothing.
 */
package fi.lordazo.app.map.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = BaseMapViewModel.class)
public final class BaseMapViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
