/*
 * Binds activity_sort_and_filter: a LinearLayout root with an AppCompat Toolbar field named header
 * and a RecyclerView named list. bind requires both ids under the root, and both inflate overloads
 * end in bind.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ActivitySortAndFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain AppCompat Toolbar, not one of the app's toolbar subclasses used on other screens.
   */
  @NonNull
  public final Toolbar header;

  @NonNull
  public final RecyclerView list;

  public ActivitySortAndFilterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortAndFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added afterwards when asked; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sort_and_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortAndFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      Toolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      // A view under the list id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivitySortAndFilterBinding((LinearLayout) rootView, header, list);
    }
    // Only a break reaches here, with id left on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
