/*
 * Hilt entry point installed in the singleton component: the receiver base class casts the object
 * from the application's component manager to this type and calls inject.
 */
package fi.lordazo.app.authorization.canceled;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AuthorizationCanceledBroadcastReceiver.class)
public interface AuthorizationCanceledBroadcastReceiver_GeneratedInjector {
  void inject(AuthorizationCanceledBroadcastReceiver broadcastReceiver);
}
