/*
 * No views or factory methods are defined; getRoot returns null.
 */
package fi.lordazo.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ItemMapApartmentCardBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
