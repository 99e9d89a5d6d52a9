/*
 * Binds a search-form label made of an arrow ImageView, a label TextView and a TagView, inflated
 * directly into a parent that becomes the root. bind checks them in that order and names the first
 * missing ID in its exception.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.legacy.view.TagView;

public final class ViewSearchFormLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TagView tagView;

  public ViewSearchFormLabelBinding(@NonNull View rootView, @NonNull ImageView arrowImageView, @NonNull TextView labelText, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.labelText = labelText;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchFormLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout's views go into it and it is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views into parent right away, so bind receives parent itself.
    inflater.inflate(R.layout.view_search_form_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchFormLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With arrowImageView missing, neither labelText nor tagView is looked up, and the error
      // names arrowImageView.
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root is kept untyped, so no cast can fail once all three children are found.
      return new ViewSearchFormLabelBinding(rootView, arrowImageView, labelText, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
