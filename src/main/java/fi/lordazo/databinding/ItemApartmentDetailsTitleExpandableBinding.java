/*
 * Binds item_apartment_details_title_expandable: a LinearLayout root with an AppCompatTextView
 * titleTextView and an ImageView arrowImageView. inflate inflates the layout and calls bind, which
 * resolves both by id. The class only exposes the two views; expanding, collapsing or rotating the
 * arrow is not done here.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemApartmentDetailsTitleExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ImageView arrowImageView;

  public ItemApartmentDetailsTitleExpandableBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleTextView, @NonNull ImageView arrowImageView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.arrowImageView = arrowImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsTitleExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsTitleExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False, so the root is added only by the addView below.
    View root = inflater.inflate(R.layout.item_apartment_details_title_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsTitleExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id as in ItemApartmentDetailsTitleBinding; the two classes differ by layout and the
      // extra arrow.
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      // Reached only if titleTextView exists; a missing arrow leaves id on R.id.arrowImageView for
      // the message.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // Root must be a LinearLayout.
      return new ItemApartmentDetailsTitleExpandableBinding((LinearLayout) rootView, titleTextView, arrowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
