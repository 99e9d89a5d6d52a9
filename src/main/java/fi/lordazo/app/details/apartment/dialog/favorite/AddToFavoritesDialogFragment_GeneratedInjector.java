/*
 * Hilt entry point installed in the fragment component; Hilt_AddToFavoritesDialogFragment casts
 * its component to this type and calls the inject method on the first attach.
 */
package fi.lordazo.app.details.apartment.dialog.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddToFavoritesDialogFragment.class)
@GeneratedEntryPoint
public interface AddToFavoritesDialogFragment_GeneratedInjector {
  void injectAddToFavoritesDialogFragment(AddToFavoritesDialogFragment addToFavoritesDialogFragment);
}
