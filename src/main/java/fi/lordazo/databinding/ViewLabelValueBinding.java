/*
 * Binds a label TextView and a value TextView inflated into a caller's parent, which then serves
 * as the binding root. bind looks up labelText, then valueText, and reports the first missing one.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ViewLabelValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public ViewLabelValueBinding(@NonNull View rootView, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelValueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent must be non-null because it receives the inflated views and is then bound as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches directly into parent, which is why parent rather than the inflated result goes to
    // bind.
    inflater.inflate(R.layout.view_label_value, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is kept as an untyped View, so bind accepts any view containing both IDs.
      return new ViewLabelValueBinding(rootView, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
