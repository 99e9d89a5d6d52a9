/*
 * Entry point installed in the fragment component. Hilt_NotificationsFragment casts its component
 * to this type and calls injectNotificationsFragment once per fragment instance to fill that
 * fragment's members.
 */
package fi.lordazo.app.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
