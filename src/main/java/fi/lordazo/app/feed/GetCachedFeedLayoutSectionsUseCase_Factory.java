/*
 * Dagger Factory for GetCachedFeedLayoutSectionsUseCase. Its ScopeMetadata and QualifierMetadata
 * have no values, so no scope or qualifier is attached to the binding.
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
public final class GetCachedFeedLayoutSectionsUseCase_Factory implements Factory<GetCachedFeedLayoutSectionsUseCase> {
  @Override
  public final GetCachedFeedLayoutSectionsUseCase get() {
    throw null;
  }
}
