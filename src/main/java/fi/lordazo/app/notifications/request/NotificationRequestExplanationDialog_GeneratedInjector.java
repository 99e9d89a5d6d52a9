/*
 * Entry point installed in the fragment component. Hilt_NotificationRequestExplanationDialog casts
 * its component to this interface and calls injectNotificationRequestExplanationDialog on first
 * attach to populate the dialog.
 */
package fi.lordazo.app.notifications.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationRequestExplanationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationRequestExplanationDialog_GeneratedInjector {
  void injectNotificationRequestExplanationDialog(NotificationRequestExplanationDialog notificationRequestExplanationDialog);
}
