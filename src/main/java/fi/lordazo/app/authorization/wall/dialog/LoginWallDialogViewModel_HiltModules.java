/*
 * Groups two Dagger modules for LoginWallDialogViewModel, both installed in Hilt's
 * ViewModelComponent and linked back to it through OriginatingElement; neither declares a binding.
 */
package fi.lordazo.app.authorization.wall.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginWallDialogViewModel.class
)
public final class LoginWallDialogViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule {
    }
}
