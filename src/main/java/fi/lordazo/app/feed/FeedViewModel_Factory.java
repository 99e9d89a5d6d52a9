/*
 * Dagger Factory for FeedViewModel. It is annotated with ScopeMetadata and QualifierMetadata that
 * hold no values, so the binding has no scope or qualifier.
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
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  @Override
  public final FeedViewModel get() {
    throw null;
  }
}
