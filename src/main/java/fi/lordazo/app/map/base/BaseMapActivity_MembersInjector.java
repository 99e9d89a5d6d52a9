/*
 * Dagger members injector for BaseMapActivity; injectMembers has an empty body, so it sets no
 * fields on the activity.
 */
package fi.lordazo.app.map.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseMapActivity_MembersInjector implements MembersInjector<BaseMapActivity> {
  @Override
  public void injectMembers(BaseMapActivity instance) {
  }
}
