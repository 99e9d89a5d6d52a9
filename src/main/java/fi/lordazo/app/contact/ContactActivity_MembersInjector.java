/*
 * MembersInjector for ContactActivity whose injectMembers assigns nothing on the instance it
 * receives.
 */
package fi.lordazo.app.contact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  @Override
  public void injectMembers(ContactActivity instance) {
  }
}
