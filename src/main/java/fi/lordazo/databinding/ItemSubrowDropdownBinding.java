/*
 * Holds a FrameLayout row and its dropdown TextView. inflate either attaches the root to parent or
 * leaves it detached. bind requires the dropdownText child, then passes the same FrameLayout as
 * both rootView and rootLayout.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemSubrowDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView dropdownText;

  /**
   * The public constructor stores its arguments as given with no checks, whereas bind verifies
   * that the child exists.
   */
  public ItemSubrowDropdownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout, @NonNull TextView dropdownText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.dropdownText = dropdownText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubrowDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubrowDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; any attaching happens through addView.
    View root = inflater.inflate(R.layout.item_subrow_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubrowDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdownText;
      TextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      // The root is cast after the child lookup, so a missing child is reported before a wrong
      // root type would be.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ItemSubrowDropdownBinding((FrameLayout) rootView, rootLayout, dropdownText);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
