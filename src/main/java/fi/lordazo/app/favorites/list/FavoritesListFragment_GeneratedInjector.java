package fi.lordazo.app.favorites.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. Hilt_FavoritesListFragment casts its generated component
 * to this type to run injectFavoritesListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FavoritesListFragment.class
)
public interface FavoritesListFragment_GeneratedInjector {
  void injectFavoritesListFragment(FavoritesListFragment favoritesListFragment);
}
