/*
 * Keeps no views; getRoot gives null for every caller.
 */
package fi.lordazo.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ItemSavedSearchesBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
