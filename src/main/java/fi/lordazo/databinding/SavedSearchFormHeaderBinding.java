/*
 * Binds the saved_search_form_header layout, whose only required child is the TagView
 * listingSearch. inflate creates the tree and bind finds that child under the root, returning the
 * holder or throwing with the resource name of the missing id.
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
import fi.lordazo.R;
import fi.lordazo.legacy.view.TagView;

public final class SavedSearchFormHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagView listingSearch;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private SavedSearchFormHeaderBinding(@NonNull LinearLayout rootView, @NonNull TagView listingSearch) {
    this.rootView = rootView;
    this.listingSearch = listingSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.saved_search_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchFormHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the error below can only name listingSearch.
      id = R.id.listingSearch;
      TagView listingSearch = ViewBindings.findChildViewById(rootView, id);
      if (listingSearch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new SavedSearchFormHeaderBinding((LinearLayout) rootView, listingSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
