/*
 * Binds a menu-item row: a LinearLayout with a check ImageView and a title TextView. Only the
 * three-argument inflate exists, so callers always pass a parent (possibly null) and choose
 * whether to attach.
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

public final class ViewSearchResultsMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so instances come only from bind, after both children are checked.
   */
  private ViewSearchResultsMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params. The addView below attaches the row on request
    // and needs parent non-null then.
    View root = inflater.inflate(R.layout.view_search_results_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultsMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkImageView is checked before titleText, so it is the one named when both are missing.
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both children exist here, and the LinearLayout cast of the root is the last check.
      return new ViewSearchResultsMenuItemBinding((LinearLayout) rootView, checkImageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
