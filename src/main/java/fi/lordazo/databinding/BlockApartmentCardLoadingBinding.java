/*
 * ViewBinding that binds no views and whose getRoot returns null.
 */
package fi.lordazo.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class BlockApartmentCardLoadingBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
