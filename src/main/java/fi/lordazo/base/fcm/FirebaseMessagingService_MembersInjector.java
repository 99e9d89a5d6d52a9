/*
 * Member injector for FirebaseMessagingService; injectMembers has an empty body, so no fields of
 * the instance are set through it.
 */
package fi.lordazo.base.fcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  @Override
  public void injectMembers(FirebaseMessagingService instance) {
  }
}
