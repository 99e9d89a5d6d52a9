/*
 * Binds content_saved_search: a LinearLayout root with an icon, a title text and a subtitle text.
 * inflate creates the layout, and bind resolves the three children in that order. A binding is
 * returned only when every child is found.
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

public final class ContentSavedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private, so it is created only by bind.
   */
  private ContentSavedSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView runs afterwards when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSavedSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids icon, titleText and subtitleText also appear in other bindings here; each lookup
      // searches only under this root.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ContentSavedSearchBinding((LinearLayout) rootView, icon, titleText, subtitleText);
    }
    // Example: without titleText, the icon is found, the second lookup breaks, and the message
    // names titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
