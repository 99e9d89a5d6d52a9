package fi.lordazo.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;

import fi.lordazo.base.ui.error.ErrorView;
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityJobTaskAreaBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  /**
   * Only recyclerView is kept. The root, errorView, loadingDots and toolbar arguments are dropped
   * after construction.
   */
  public ActivityJobTaskAreaBinding(ConstraintLayout rootView, ErrorView errorView,
      LoadingDots loadingDots, RecyclerView recyclerView, CenteredTitleToolbar toolbar) {
    this.recyclerView = recyclerView;
  }

}
