/*
 * Declares a Dagger Factory for SeenItemsRepository, annotated as Dagger-generated with scope and
 * qualifier metadata that take no arguments.
 */
package fi.lordazo.repositories.seen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeenItemsRepository_Factory implements Factory<SeenItemsRepository> {
  @Override
  public SeenItemsRepository get() {
    throw null;
  }
}
