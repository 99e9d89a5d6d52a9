/*
 * Binds a row whose root is a lone TextView, exposed both as the root and as messageText. bind
 * does no ID lookup, so it never throws the missing-view error. A root that is not a TextView
 * fails the cast instead.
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

public final class RowApartmentlocationEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageText;

  public RowApartmentlocationEmptyBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApartmentlocationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApartmentlocationEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent contributes layout params only. addView attaches the root when requested, and parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.row_apartmentlocation_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApartmentlocationEmptyBinding bind(@NonNull View rootView) {
    // messageText and rootView are the same object, so changing one's text changes the root.
    TextView messageText = (TextView) rootView;

    return new RowApartmentlocationEmptyBinding((TextView) rootView, messageText);
  }
}
