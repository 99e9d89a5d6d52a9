package fi.lordazo.app.details.apartment.dialog.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AddToFavoritesDialogFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from whichever onAttach overload runs first.
   */
  void injectAddToFavoritesDialogFragment(AddToFavoritesDialogFragment addToFavoritesDialogFragment);
}
