/*
 * Holds the pair of Hilt modules for MapViewModel: KeyModule installs in the activity-retained
 * component and BindsModule in the ViewModel component, and both declare nothing.
 */
package fi.lordazo.app.map.multi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MapViewModel.class)
public final class MapViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
