/*
 * Members injector for the in-app message activity; injectMembers has an empty body, so the
 * instance it is given is left unchanged.
 */
package fi.lordazo.app.in.app.messages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InAppMessageActivity_MembersInjector implements MembersInjector<InAppMessageActivity> {
  @Override
  public void injectMembers(InAppMessageActivity instance) {
  }
}
