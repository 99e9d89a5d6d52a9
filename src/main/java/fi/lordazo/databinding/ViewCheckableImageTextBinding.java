/*
 * Binds a checkIcon image and two TextViews, checkedTextView and uncheckedTextView, that are
 * inflated straight into a parent view. inflate attaches the layout to parent and binds parent, so
 * getRoot returns that parent. bind checks the three children in that order.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ViewCheckableImageTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView checkedTextView;

  @NonNull
  public final TextView uncheckedTextView;

  public ViewCheckableImageTextBinding(@NonNull View rootView, @NonNull AppCompatImageView checkIcon, @NonNull TextView checkedTextView, @NonNull TextView uncheckedTextView) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.checkedTextView = checkedTextView;
    this.uncheckedTextView = uncheckedTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the views are added into it and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent at once, so no addView follows.
    inflater.inflate(R.layout.view_checkable_image_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckableImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With checkIcon missing, the later lookups are skipped and the error names checkIcon.
      id = R.id.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.checkedTextView;
      TextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.uncheckedTextView;
      TextView uncheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (uncheckedTextView == null) {
        break missingId;
      }

      // There is no cast on the root, so any View with these three children can be bound.
      return new ViewCheckableImageTextBinding(rootView, checkIcon, checkedTextView, uncheckedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
