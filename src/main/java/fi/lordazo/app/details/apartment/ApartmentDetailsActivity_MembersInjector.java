/*
 * Dagger members injector for ApartmentDetailsActivity; injectMembers assigns nothing, so
 * injecting through it leaves the activity instance unchanged.
 */
package fi.lordazo.app.details.apartment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ApartmentDetailsActivity_MembersInjector implements MembersInjector<ApartmentDetailsActivity> {
  @Override
  public void injectMembers(ApartmentDetailsActivity instance) {
  }
}
