/*
 * Dagger Factory typed for EndingApartmentListCreator, marked with empty scope and qualifier
 * metadata annotations; it holds no fields and takes no dependencies.
 */
package fi.lordazo.app.apartments.list.creator.end;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndingApartmentListCreator_Factory implements Factory<EndingApartmentListCreator> {
  @Override
  public final EndingApartmentListCreator get() {
    throw null;
  }
}
