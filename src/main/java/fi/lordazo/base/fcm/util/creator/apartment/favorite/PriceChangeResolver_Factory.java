/*
 * Dagger factory for PriceChangeResolver; calling get throws a NullPointerException through throw
 * null instead of returning a resolver.
 */
package fi.lordazo.base.fcm.util.creator.apartment.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceChangeResolver_Factory implements Factory<PriceChangeResolver> {
  @Override
  public final PriceChangeResolver get() {
    // This factory does not create instances.
    throw null;
  }
}
