/*
 * Groups two Dagger modules for LoginWallViewModel, both installed in Hilt's ViewModelComponent
 * and linked back to it through OriginatingElement; neither declares a binding.
 */
package fi.lordazo.app.authorization.wall;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginWallViewModel.class
)
public final class LoginWallViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule {
    }
}
