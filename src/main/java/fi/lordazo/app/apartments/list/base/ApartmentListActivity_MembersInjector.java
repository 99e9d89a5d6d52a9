/*
 * Dagger MembersInjector for ApartmentListActivity; injectMembers has an empty body, so calling it
 * leaves the given activity unchanged.
 */
package fi.lordazo.app.apartments.list.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ApartmentListActivity_MembersInjector implements MembersInjector<ApartmentListActivity> {
  @Override
  public void injectMembers(ApartmentListActivity instance) {
  }
}
