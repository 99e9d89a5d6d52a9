package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fi.lordazo.base.ui.OnlyVerticalSwipeRefreshLayout;
import fi.lordazo.base.ui.error.ErrorView;

public final class FragmentFeedBinding implements ViewBinding {
  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  /**
   * rootView is not kept. errorView, recyclerView and swipeRefreshLayout are stored in parameter
   * order.
   */
  public FragmentFeedBinding(LinearLayout rootView, ErrorView errorView, RecyclerView recyclerView,
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout) {
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
