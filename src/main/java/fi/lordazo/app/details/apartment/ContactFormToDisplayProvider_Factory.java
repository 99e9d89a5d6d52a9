/*
 * Dagger factory for ContactFormToDisplayProvider that builds a new provider with the no-argument
 * constructor on every get call, so nothing is cached between calls.
 */
package fi.lordazo.app.details.apartment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ContactFormToDisplayProvider_Factory implements Factory<ContactFormToDisplayProvider> {
  @Override
  public final ContactFormToDisplayProvider get() {
    return new ContactFormToDisplayProvider();
  }

  public static final class InstanceHolder {
  }
}
