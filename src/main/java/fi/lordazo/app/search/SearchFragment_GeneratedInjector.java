/*
 * Hilt entry point installed in FragmentComponent; Hilt_SearchFragment casts its component to this
 * interface and calls inject on itself during attach.
 */
package fi.lordazo.app.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchFragment_GeneratedInjector {
    void inject(SearchFragment fragment);
}
