/*
 * MembersInjector for NotificationsFragment whose injectMembers body is empty, so calling it
 * leaves the given instance untouched and never dereferences a null argument.
 */
package fi.lordazo.app.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  public NotificationsFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
  }
}
