/*
 * Binds item_apartment_details_row_full_description: a LinearLayout root with label, value and
 * description AppCompatTextView children. inflate runs the layout inflater and passes the root to
 * bind, which resolves labelTextView, valueTextView and descriptionTextView in order. The three
 * ids and fields are the same as in the other row bindings; only the inflated layout differs.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemApartmentDetailsRowFullDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  public ItemApartmentDetailsRowFullDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView labelTextView, @NonNull AppCompatTextView valueTextView, @NonNull AppCompatTextView descriptionTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsRowFullDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsRowFullDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_apartment_details_row_full_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsRowFullDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups use rootView. The first null jumps past the return with id naming that
    // view: for example, a lone missing labelTextView reports R.id.labelTextView and skips the
    // other two lookups.
    missingId: {
      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new ItemApartmentDetailsRowFullDescriptionBinding((LinearLayout) rootView, labelTextView, valueTextView, descriptionTextView);
    }
    // The message text comes from the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
