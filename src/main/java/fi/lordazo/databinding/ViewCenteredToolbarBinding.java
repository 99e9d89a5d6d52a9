/*
 * Binds a centered toolbar title that is inflated into a caller's parent. The parent becomes the
 * binding root, and titleText is found beneath it.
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

public final class ViewCenteredToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  public ViewCenteredToolbarBinding(@NonNull View rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenteredToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required, because the layout's views are attached to it and it is then passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this attaches immediately, so bind runs against parent rather
    // than the returned view.
    inflater.inflate(R.layout.view_centered_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCenteredToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root stays an untyped View, so no cast can fail here.
      return new ViewCenteredToolbarBinding(rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
