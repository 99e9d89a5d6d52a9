/*
 * Dagger factory for BasicNotificationCreator: get calls the no-argument constructor each time, so
 * callers receive separate instances rather than one cached object.
 */
package fi.lordazo.base.fcm.util.creator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicNotificationCreator_Factory implements Factory<BasicNotificationCreator> {
  @Override
  public final BasicNotificationCreator get() {
    return new BasicNotificationCreator();
  }

  public static final class InstanceHolder {
  }
}
