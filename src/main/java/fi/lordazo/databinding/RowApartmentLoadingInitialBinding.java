/*
 * Implements ViewBinding with no fields; its getRoot returns null.
 */
package fi.lordazo.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class RowApartmentLoadingInitialBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
