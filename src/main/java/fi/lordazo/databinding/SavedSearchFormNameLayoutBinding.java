/*
 * Binds a LinearLayout containing a TextInputLayout for a saved search's name. inflate loads the
 * layout detached, attaches it only when asked, and passes it to bind. bind requires the
 * searchNameInputLayout child, so callers never get a binding without it.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import fi.lordazo.R;

public final class SavedSearchFormNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout searchNameInputLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance, after the child
   * check.
   */
  private SavedSearchFormNameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout searchNameInputLayout) {
    this.rootView = rootView;
    this.searchNameInputLayout = searchNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchFormNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchFormNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached. The addView below attaches it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_search_form_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchFormNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchNameInputLayout;
      // A null result means no view under the root has this ID, and the break carries the ID to
      // the throw.
      TextInputLayout searchNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNameInputLayout == null) {
        break missingId;
      }

      // The root is cast last and throws ClassCastException if it is not a LinearLayout.
      return new SavedSearchFormNameLayoutBinding((LinearLayout) rootView, searchNameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
