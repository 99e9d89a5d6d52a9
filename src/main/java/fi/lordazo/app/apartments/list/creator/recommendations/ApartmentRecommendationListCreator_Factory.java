/*
 * Dagger Factory for ApartmentRecommendationListCreator; get() builds a new instance with the
 * no-argument constructor each time it is called, and the nested InstanceHolder class is declared
 * without members.
 */
package fi.lordazo.app.apartments.list.creator.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentRecommendationListCreator_Factory implements Factory<ApartmentRecommendationListCreator> {
  @Override
  public final ApartmentRecommendationListCreator get() {
    return new ApartmentRecommendationListCreator();
  }

  public static final class InstanceHolder {
  }
}
