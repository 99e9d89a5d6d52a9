/*
 * Hilt module installed in the singleton component and tied by OriginatingElement to
 * MarkNotificationsSeenWorker; it declares no bindings of its own.
 */
package fi.lordazo.app.notifications.seen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = MarkNotificationsSeenWorker.class
)
public interface MarkNotificationsSeenWorker_HiltModule {
}
