/*
 * Dagger module installed in the singleton component and tied by OriginatingElement to
 * FetchJobsCategoriesWorker; it declares no bindings of its own.
 */
package fi.lordazo.app.jobs.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FetchJobsCategoriesWorker.class
)
public interface FetchJobsCategoriesWorker_HiltModule {
}
