/*
 * Declares the Dagger Factory for GetFeedSearchesUseCase. The ScopeMetadata and QualifierMetadata
 * annotations carry no values, so the binding records neither a scope nor a qualifier.
 */
package fi.lordazo.app.feed.searches;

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
public final class GetFeedSearchesUseCase_Factory implements Factory<GetFeedSearchesUseCase> {
  @Override
  public final GetFeedSearchesUseCase get() {
    throw null;
  }
}
