/*
 * Fragment-component entry point; Hilt_FeedFragment casts its component to this type and calls
 * inject on the first onAttach.
 */
package fi.lordazo.app.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeedFragment.class
)
public interface FeedFragment_GeneratedInjector {
  void inject(FeedFragment feedFragment);
}
