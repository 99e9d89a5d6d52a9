/*
 * Declares a Dagger Factory for HistoricalLocationRepository in the location package. Its
 * annotations mark it as Dagger-generated and attach argument-less scope and qualifier metadata.
 */
package fi.lordazo.repositories.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoricalLocationRepository_Factory implements Factory<HistoricalLocationRepository> {
  @Override
  public HistoricalLocationRepository get() {
    throw null;
  }
}
