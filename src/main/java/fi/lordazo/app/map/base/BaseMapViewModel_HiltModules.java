package fi.lordazo.app.map.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the two Hilt modules keyed to BaseMapViewModel.
 */
@OriginatingElement
public final class BaseMapViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
