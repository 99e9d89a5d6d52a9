/*
 * Binds a LinearLayout with two ImageViews, editImageView and iconImageView. bind checks them in
 * that order and throws on the first missing one, naming its resource, so a successful call always
 * yields both.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class SavedSearchFormTagsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The constructor is private, so every instance comes from bind with both images verified.
   */
  private SavedSearchFormTagsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView editImageView, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchFormTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchFormTagsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent, and attaching waits for addView. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_search_form_tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchFormTagsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If editImageView is missing, iconImageView is never looked up, and the message names
      // editImageView even when both are absent.
      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Both images exist at this point, but the root must also be a LinearLayout or the cast
      // throws.
      return new SavedSearchFormTagsLayoutBinding((LinearLayout) rootView, editImageView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
