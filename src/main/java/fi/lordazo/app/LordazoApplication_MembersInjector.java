/*
 * Supplies Dagger's MembersInjector for LordazoApplication; its injectMembers body is empty, so
 * calling it leaves the instance unchanged.
 */
package fi.lordazo.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LordazoApplication_MembersInjector implements MembersInjector<LordazoApplication> {
  // The application has no injected members.
  @Override
  public void injectMembers(LordazoApplication instance) {
  }
}
