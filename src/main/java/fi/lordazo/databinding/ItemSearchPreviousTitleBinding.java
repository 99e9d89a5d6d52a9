/*
 * Wraps a layout whose root is a single TextView so callers get typed access to it through a
 * ViewBinding. inflate loads the layout and hands the root to bind, which builds the holder.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import fi.lordazo.R;

public final class ItemSearchPreviousTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Both fields receive the same TextView, because bind passes the root for each.
   */
  private ItemSearchPreviousTitleBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPreviousTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPreviousTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_previous_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPreviousTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title view, so this cast fails with ClassCastException if the
    // layout's root is not a TextView.
    TextView titleText = (TextView) rootView;

    return new ItemSearchPreviousTitleBinding((TextView) rootView, titleText);
  }
}
