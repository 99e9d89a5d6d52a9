/*
 * Implements Dagger's MembersInjector for DashboardActivity, the interface a component uses to
 * inject an existing activity's members.
 */
package fi.lordazo.app.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  @Override
  public void injectMembers(DashboardActivity instance) {
    throw null;
  }
}
