/*
 * Binds a LinearLayout row containing a keyword TextView. inflate goes through bind, which
 * requires the keywordText child and otherwise throws a NullPointerException naming its resource.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class RowApartmentlocationPreviousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keywordText;

  /**
   * Stores the views without checks; bind is the path that guarantees keywordText exists.
   */
  public RowApartmentlocationPreviousBinding(@NonNull LinearLayout rootView, @NonNull TextView keywordText) {
    this.rootView = rootView;
    this.keywordText = keywordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApartmentlocationPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApartmentlocationPreviousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater. The following addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_apartmentlocation_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApartmentlocationPreviousBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keywordText;
      // findChildViewById searches the views under the root for this ID and returns null when none
      // match, which sends control to the shared throw below.
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child has been found.
      return new RowApartmentlocationPreviousBinding((LinearLayout) rootView, keywordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
