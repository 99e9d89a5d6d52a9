/*
 * A Dagger MembersInjector for FeedFragment whose injectMembers has an empty body, so this
 * injector sets no fields on the instance.
 */
package fi.lordazo.app.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  @Override
  public void injectMembers(FeedFragment instance) {
  }
}
