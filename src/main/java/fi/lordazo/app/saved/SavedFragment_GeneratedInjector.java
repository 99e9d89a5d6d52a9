/*
 * Entry point in the fragment component. Hilt_SavedFragment casts its component to this interface
 * and calls inject at most once per instance.
 */
package fi.lordazo.app.saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedFragment_GeneratedInjector {
  void inject(SavedFragment savedFragment);
}
