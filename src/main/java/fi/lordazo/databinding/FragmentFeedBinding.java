/*
 * Binds an already inflated feed view: bind finds errorView, recyclerView and swipeRefreshLayout
 * under a LinearLayout root. The class has no inflate method, and its fields carry no nullability
 * annotations.
 */
package fi.lordazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.lordazo.R;

import fi.lordazo.base.ui.OnlyVerticalSwipeRefreshLayout;
import fi.lordazo.base.ui.error.ErrorView;

public final class FragmentFeedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  /**
   * Found by id like the others; bind does not check that recyclerView sits inside it.
   */
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  public FragmentFeedBinding(LinearLayout rootView, ErrorView errorView, RecyclerView recyclerView,
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFeedBinding bind(View rootView) {
    // Tracks the id under lookup for the error message.
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The last of three lookups, reached only when errorView and recyclerView were found.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentFeedBinding((LinearLayout) rootView, errorView, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
