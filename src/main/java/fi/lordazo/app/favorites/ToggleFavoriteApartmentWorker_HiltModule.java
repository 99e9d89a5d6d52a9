/*
 * Dagger module installed in the SingletonComponent and tied to ToggleFavoriteApartmentWorker
 * through OriginatingElement. The interface declares no methods.
 */
package fi.lordazo.app.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ToggleFavoriteApartmentWorker.class
)
public interface ToggleFavoriteApartmentWorker_HiltModule {
}
