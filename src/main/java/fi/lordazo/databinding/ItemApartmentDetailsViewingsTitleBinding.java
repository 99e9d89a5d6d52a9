/*
 * Wraps item_apartment_details_viewings_title, whose root is itself a TextView, so the binding has
 * no child fields. inflate inflates the layout and calls bind, which only casts the root.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import fi.lordazo.R;

public final class ItemApartmentDetailsViewingsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public ItemApartmentDetailsViewingsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsViewingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsViewingsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaches once, through addView, when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_apartment_details_viewings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsViewingsTitleBinding bind(@NonNull View rootView) {
    // A root of another class throws ClassCastException.
    return new ItemApartmentDetailsViewingsTitleBinding((TextView) rootView);
  }
}
