/*
 * Wraps item_apartment_details_separator, whose root is a plain View with no child lookups.
 * inflate inflates the layout and passes the root to bind, which wraps it as is; bind accepts any
 * View.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import fi.lordazo.R;

public final class ItemApartmentDetailsSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public ItemApartmentDetailsSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False plus the addView below attaches once when asked; that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apartment_details_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsSeparatorBinding bind(@NonNull View rootView) {
    return new ItemApartmentDetailsSeparatorBinding((View) rootView);
  }
}
