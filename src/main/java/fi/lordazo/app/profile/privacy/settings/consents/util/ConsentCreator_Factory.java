/*
 * Supplies ConsentCreator objects to Dagger. Each call to get builds a new ConsentCreator with its
 * no-argument constructor, so this factory caches nothing and no two callers share an instance
 * through it.
 */
package fi.lordazo.app.profile.privacy.settings.consents.util;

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
public final class ConsentCreator_Factory implements Factory<ConsentCreator> {
  @Override
  public final ConsentCreator get() {
    return new ConsentCreator();
  }

  public static final class InstanceHolder {
  }
}
