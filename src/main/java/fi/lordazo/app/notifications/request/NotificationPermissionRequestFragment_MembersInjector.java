/*
 * MembersInjector for NotificationPermissionRequestFragment with a no-argument constructor and an
 * empty injectMembers, so the instance passed in, even null, is left as it was.
 */
package fi.lordazo.app.notifications.request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionRequestFragment_MembersInjector implements MembersInjector<NotificationPermissionRequestFragment> {
  public NotificationPermissionRequestFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(NotificationPermissionRequestFragment instance) {
  }
}
