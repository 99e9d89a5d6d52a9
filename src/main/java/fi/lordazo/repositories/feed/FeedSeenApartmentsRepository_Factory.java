/*
 * Declares a Dagger Factory for FeedSeenApartmentsRepository. Its annotations mark it as
 * Dagger-generated and attach scope and qualifier metadata without arguments.
 */
package fi.lordazo.repositories.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedSeenApartmentsRepository_Factory implements Factory<FeedSeenApartmentsRepository> {
  @Override
  public FeedSeenApartmentsRepository get() {
    throw null;
  }
}
