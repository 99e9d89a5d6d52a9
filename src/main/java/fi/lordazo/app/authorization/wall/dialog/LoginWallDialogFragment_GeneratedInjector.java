/*
 * Hilt entry point installed in FragmentComponent that exposes a no-argument injection method for
 * LoginWallDialogFragment.
 */
package fi.lordazo.app.authorization.wall.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginWallDialogFragment.class
)
public interface LoginWallDialogFragment_GeneratedInjector {
    void injectLoginWallDialogFragment();
}
