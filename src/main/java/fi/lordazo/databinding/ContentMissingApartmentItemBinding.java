/*
 * ViewBinding that wraps a RelativeLayout root passed to its constructor; getRoot returns it, and
 * the class has no inflate or bind method.
 */
package fi.lordazo.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentMissingApartmentItemBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  public ContentMissingApartmentItemBinding(RelativeLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
