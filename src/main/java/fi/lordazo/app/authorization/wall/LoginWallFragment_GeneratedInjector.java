/*
 * Hilt entry point installed in FragmentComponent that exposes a no-argument injection method for
 * LoginWallFragment.
 */
package fi.lordazo.app.authorization.wall;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginWallFragment.class
)
public interface LoginWallFragment_GeneratedInjector {
    void injectLoginWallFragment();
}
