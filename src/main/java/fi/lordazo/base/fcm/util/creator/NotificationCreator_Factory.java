/*
 * Dagger factory returning a new NotificationCreator on each get call; construction takes no
 * arguments, so the factory has no fields or providers to hold.
 */
package fi.lordazo.base.fcm.util.creator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCreator_Factory implements Factory<NotificationCreator> {
  @Override
  public final NotificationCreator get() {
    return new NotificationCreator();
  }

  public static final class InstanceHolder {
  }
}
