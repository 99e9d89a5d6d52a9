/*
 * Dagger factory for PushNotificationHandler whose get has no return path; the throw null
 * statement raises a NullPointerException on every call.
 */
package fi.lordazo.base.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  @Override
  public final PushNotificationHandler get() {
    // This factory does not create instances.
    throw null;
  }
}
