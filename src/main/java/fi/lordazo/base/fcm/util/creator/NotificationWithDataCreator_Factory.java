/*
 * Dagger factory for NotificationWithDataCreator whose get cannot supply an object, because throw
 * null raises a NullPointerException. Warnings about unchecked, raw-type and Kotlin-internal use
 * are suppressed for the whole class.
 */
package fi.lordazo.base.fcm.util.creator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationWithDataCreator_Factory implements Factory<NotificationWithDataCreator> {
  @Override
  public final NotificationWithDataCreator get() {
    // This factory does not create instances.
    throw null;
  }
}
