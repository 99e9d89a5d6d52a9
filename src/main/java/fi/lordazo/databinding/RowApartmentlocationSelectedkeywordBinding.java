/*
 * Binds a selected-keyword row: a LinearLayout root with a keyword TextView and a remove
 * ImageView. bind looks up the text first and the icon second, and any missing view ends in a
 * NullPointerException naming it. The fields are final and set once, so a binding keeps the views
 * it was built with.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class RowApartmentlocationSelectedkeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final ImageView removeIcon;

  public RowApartmentlocationSelectedkeywordBinding(@NonNull LinearLayout rootView, @NonNull TextView keywordText, @NonNull ImageView removeIcon) {
    this.rootView = rootView;
    this.keywordText = keywordText;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApartmentlocationSelectedkeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApartmentlocationSelectedkeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params; whether the row joins parent is decided by attachToParent and
    // the addView below.
    View root = inflater.inflate(R.layout.row_apartmentlocation_selectedkeyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApartmentlocationSelectedkeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the report. With both views missing, id is still R.id.keywordText at the
      // break, so the error names keywordText.
      id = R.id.keywordText;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root cast can still throw for a
      // non-LinearLayout root.
      return new RowApartmentlocationSelectedkeywordBinding((LinearLayout) rootView, keywordText, removeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
