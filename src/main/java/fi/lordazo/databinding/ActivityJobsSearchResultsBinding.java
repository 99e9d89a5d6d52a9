/*
 * Binds the job search results screen: a toolbar, a count text, a sorting control made of a
 * LinearLayout, an image and a text, a RecyclerView and an error view. inflate inflates
 * activity_jobs_search_results, and bind looks up these seven children by id. The
 * CoordinatorLayout root is stored both as rootView and as snackbarContainer. A missing child ends
 * bind with a NullPointerException naming its id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.error.ErrorView;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;

public final class ActivityJobsSearchResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final LordazoToolbar toolbar;

  @NonNull
  public final TextView countTextView;

  /**
   * sortingButton is a LinearLayout; its icon and label are the separate sortingImageView and
   * sortingTextView fields.
   */
  @NonNull
  public final LinearLayout sortingButton;

  @NonNull
  public final ImageView sortingImageView;

  @NonNull
  public final TextView sortingTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Private, so the constructor is reachable only through bind.
   */
  private ActivityJobsSearchResultsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout snackbarContainer, @NonNull LordazoToolbar toolbar, @NonNull TextView countTextView, @NonNull LinearLayout sortingButton, @NonNull ImageView sortingImageView, @NonNull TextView sortingTextView, @NonNull RecyclerView recyclerView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.countTextView = countTextView;
    this.sortingButton = sortingButton;
    this.sortingImageView = sortingImageView;
    this.sortingTextView = sortingTextView;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached. Attaching, when asked, is done by addView, so the view
    // returned here is never the parent.
    View root = inflater.inflate(R.layout.activity_jobs_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, a missing countTextView
      // means the sorting views are never searched.
      id = R.id.toolbar;
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.sortingButton;
      LinearLayout sortingButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingButton == null) {
        break missingId;
      }

      id = R.id.sortingImageView;
      // sortingImageView and sortingTextView are separate lookups, so a layout may fail on either
      // one even when sortingButton exists.
      ImageView sortingImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortingImageView == null) {
        break missingId;
      }

      id = R.id.sortingTextView;
      TextView sortingTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortingTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast runs after all lookups; a root that is not a CoordinatorLayout fails with
      // ClassCastException.
      return new ActivityJobsSearchResultsBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, toolbar, countTextView, sortingButton, sortingImageView, sortingTextView, recyclerView, errorView);
    }
    // Reached only after a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
