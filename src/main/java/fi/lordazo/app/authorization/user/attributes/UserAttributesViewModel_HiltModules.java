/*
 * Groups two Dagger modules for UserAttributesViewModel, both installed in Hilt's
 * ViewModelComponent and linked back to the view model through OriginatingElement; neither module
 * declares any binding.
 */
package fi.lordazo.app.authorization.user.attributes;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UserAttributesViewModel.class
)
public final class UserAttributesViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule {
    }
}
