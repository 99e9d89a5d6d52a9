/*
 * Dagger members injector for SplashCmpFragment; its injectMembers body is empty, so calling it
 * leaves the fragment unchanged.
 */
package fi.lordazo.app.splash.cmp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashCmpFragment_MembersInjector implements MembersInjector<SplashCmpFragment> {
  @Override
  public void injectMembers(SplashCmpFragment splashCmpFragment) {
  }
}
