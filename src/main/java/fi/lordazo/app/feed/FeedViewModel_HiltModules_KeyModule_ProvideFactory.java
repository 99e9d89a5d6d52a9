/*
 * Dagger Factory supplying a Boolean for the FeedViewModel key module, with an empty nested
 * InstanceHolder class.
 */
package fi.lordazo.app.feed;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the shared Boolean.TRUE constant, so each call yields the same instance.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
