/*
 * Entry point installed in the fragment component. Hilt_SavedSearchListFragment casts its
 * generated component to this interface and calls injectSavedSearchListFragment on the first
 * attach.
 */
package fi.lordazo.app.saved.searches.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedSearchListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedSearchListFragment_GeneratedInjector {
  void injectSavedSearchListFragment(SavedSearchListFragment savedSearchListFragment);
}
