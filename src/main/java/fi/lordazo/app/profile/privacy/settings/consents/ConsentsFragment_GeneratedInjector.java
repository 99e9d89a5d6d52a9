/*
 * Fragment-component entry point for ConsentsFragment. Hilt_ConsentsFragment casts its component
 * to this type and calls inject() with itself during its first onAttach.
 */
package fi.lordazo.app.profile.privacy.settings.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ConsentsFragment.class
)
@InstallIn(FragmentComponent.class)
public interface ConsentsFragment_GeneratedInjector {
  void inject(ConsentsFragment fragment);
}
