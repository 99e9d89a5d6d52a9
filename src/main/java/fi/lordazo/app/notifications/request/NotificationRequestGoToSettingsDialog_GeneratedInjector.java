/*
 * Entry point installed in the fragment component. Hilt_NotificationRequestGoToSettingsDialog
 * casts its component to this interface and calls injectNotificationRequestGoToSettingsDialog at
 * most once per dialog, on first attach.
 */
package fi.lordazo.app.notifications.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationRequestGoToSettingsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationRequestGoToSettingsDialog_GeneratedInjector {
  void injectNotificationRequestGoToSettingsDialog(NotificationRequestGoToSettingsDialog notificationRequestGoToSettingsDialog);
}
