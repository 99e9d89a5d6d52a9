/*
 * Hilt entry point installed in the fragment component; Hilt_SplashCmpFragment casts its generated
 * component to it and calls injectSplashCmpFragment once per instance on attach.
 */
package fi.lordazo.app.splash.cmp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SplashCmpFragment.class
)
public interface SplashCmpFragment_GeneratedInjector {
  void injectSplashCmpFragment(SplashCmpFragment splashCmpFragment);
}
