/*
 * MembersInjector for ConsentsFragment. injectMembers has an empty body, so calling it leaves the
 * given fragment unchanged.
 */
package fi.lordazo.app.profile.privacy.settings.consents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConsentsFragment_MembersInjector implements MembersInjector<ConsentsFragment> {
  @Override
  public void injectMembers(ConsentsFragment instance) {
  }
}
