/*
 * Dagger Factory for PricingItemProvider whose get builds a brand-new PricingItemProvider with the
 * no-argument constructor on every call. It keeps no cached instance and needs no dependencies.
 */
package fi.lordazo.app.details.apartment.use.cases.pricing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PricingItemProvider_Factory implements Factory<PricingItemProvider> {
  @Override
  public PricingItemProvider get() {
    return new PricingItemProvider();
  }

  public static final class InstanceHolder {
  }
}
