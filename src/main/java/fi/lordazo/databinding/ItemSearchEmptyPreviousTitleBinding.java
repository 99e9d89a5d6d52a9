/*
 * Wraps item_search_empty_previous_title, whose root is itself a TextView. inflate inflates the
 * layout and calls bind, which rejects a null root and casts it; there is no child lookup.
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

public final class ItemSearchEmptyPreviousTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so instances come only from bind or inflate.
   */
  private ItemSearchEmptyPreviousTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyPreviousTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyPreviousTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False, then addView when requested; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_empty_previous_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyPreviousTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException.
    return new ItemSearchEmptyPreviousTitleBinding((TextView) rootView);
  }
}
