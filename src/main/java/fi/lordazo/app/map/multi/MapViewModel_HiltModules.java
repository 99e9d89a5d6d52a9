package fi.lordazo.app.map.multi;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the two Hilt modules keyed to MapViewModel.
 */
@OriginatingElement
public final class MapViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
