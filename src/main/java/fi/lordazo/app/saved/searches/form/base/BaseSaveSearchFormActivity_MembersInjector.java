/*
 * Dagger members injector for BaseSaveSearchFormActivity; its injectMembers body is empty, so
 * calling it leaves the passed activity unchanged.
 */
package fi.lordazo.app.saved.searches.form.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseSaveSearchFormActivity_MembersInjector implements MembersInjector<BaseSaveSearchFormActivity> {
  @Override
  public void injectMembers(BaseSaveSearchFormActivity instance) {
  }
}
