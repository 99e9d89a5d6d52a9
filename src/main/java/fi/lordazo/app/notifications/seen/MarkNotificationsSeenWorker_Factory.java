/*
 * Empty Dagger factory class for MarkNotificationsSeenWorker, carrying only scope and qualifier
 * metadata annotations.
 */
package fi.lordazo.app.notifications.seen;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkNotificationsSeenWorker_Factory {
}
