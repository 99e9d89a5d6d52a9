/*
 * Binds a LinearLayout image button with an icon ImageView and an iconName TextView. bind finds
 * the icon, then the name, then casts the root and passes it as both rootView and rootLayout.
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

public final class ViewSearchFormImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView iconName;

  /**
   * Stores its arguments as given, with no lookups or checks.
   */
  public ViewSearchFormImageButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ImageView iconImageView, @NonNull TextView iconName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iconImageView = iconImageView;
    this.iconName = iconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchFormImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchFormImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params only. The following addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_form_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchFormImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the icon is missing, iconName is never looked up and the message names iconImageView.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconName;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      // The root is cast only after both children exist, so a missing child is reported before a
      // wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewSearchFormImageButtonBinding((LinearLayout) rootView, rootLayout, iconImageView, iconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
