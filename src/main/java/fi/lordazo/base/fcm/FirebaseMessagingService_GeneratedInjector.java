/*
 * Declares the Hilt entry point, installed in the service component, through which that component
 * injects dependencies into a FirebaseMessagingService.
 */
package fi.lordazo.base.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseMessagingService_GeneratedInjector {
    /**
     * Called only from Hilt_FirebaseMessagingService.onCreate, after the injected flag is set.
     */
    void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
