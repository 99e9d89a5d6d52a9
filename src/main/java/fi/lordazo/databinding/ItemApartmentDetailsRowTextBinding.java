/*
 * Binds item_apartment_details_row_text, a LinearLayout root around one AppCompatTextView named
 * valueText. inflate builds the view and calls bind. bind finds valueText by id and throws if it
 * is absent, so the binding always holds it.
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

public final class ItemApartmentDetailsRowTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView valueText;

  public ItemApartmentDetailsRowTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsRowTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attachment, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsRowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps attachment to the single addView below.
    View root = inflater.inflate(R.layout.item_apartment_details_row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsRowTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block still routes the one failure to the shared throw.
    missingId: {
      id = R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Root must be a LinearLayout.
      return new ItemApartmentDetailsRowTextBinding((LinearLayout) rootView, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id through rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
