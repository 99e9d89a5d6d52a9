/*
 * Typed view access for the job search form: a toolbar, three label views for keywords, location
 * and task, two expandable selectors for job and employment type, a clear button, a results count
 * text and a show-results button. inflate inflates activity_job_search_form and hands the root to
 * bind, which looks up nine children by id. The CoordinatorLayout root is reused as
 * snackbarContainer. bind throws a NullPointerException naming the first id it fails to find.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;
import fi.lordazo.base.ui.search.SearchFormExpandableView;
import fi.lordazo.base.ui.search.SearchFormLabelView;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;

public final class ActivityJobSearchFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final LordazoToolbar toolbar;

  /**
   * keywordsLabelView, locationLabelView and taskLabelView share one type and differ only by id,
   * so swapping ids in the layout binds them to the wrong fields without any error.
   */
  @NonNull
  public final SearchFormLabelView keywordsLabelView;

  @NonNull
  public final SearchFormLabelView locationLabelView;

  @NonNull
  public final SearchFormLabelView taskLabelView;

  /**
   * The two expandable views also share a type; only their ids decide which field each one fills.
   */
  @NonNull
  public final SearchFormExpandableView jobTypeExpandableView;

  @NonNull
  public final SearchFormExpandableView employmentTypeExpandableView;

  /**
   * clearSearchFormButton and showResultsButton are both MaterialButtons, looked up separately by
   * their own ids.
   */
  @NonNull
  public final MaterialButton clearSearchFormButton;

  @NonNull
  public final TextView resultsCountText;

  @NonNull
  public final MaterialButton showResultsButton;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private ActivityJobSearchFormBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout snackbarContainer, @NonNull LordazoToolbar toolbar, @NonNull SearchFormLabelView keywordsLabelView, @NonNull SearchFormLabelView locationLabelView, @NonNull SearchFormLabelView taskLabelView, @NonNull SearchFormExpandableView jobTypeExpandableView, @NonNull SearchFormExpandableView employmentTypeExpandableView, @NonNull MaterialButton clearSearchFormButton, @NonNull TextView resultsCountText, @NonNull MaterialButton showResultsButton) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.keywordsLabelView = keywordsLabelView;
    this.locationLabelView = locationLabelView;
    this.taskLabelView = taskLabelView;
    this.jobTypeExpandableView = jobTypeExpandableView;
    this.employmentTypeExpandableView = employmentTypeExpandableView;
    this.clearSearchFormButton = clearSearchFormButton;
    this.resultsCountText = resultsCountText;
    this.showResultsButton = showResultsButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here. The view is added below when requested, so bind sees
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_job_search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSearchFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and then looks up, so a break leaves id on the failed step.
    missingId: {
      id = R.id.toolbar;
      // Matches descendants only; the root is never returned for an id.
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.keywordsLabelView;
      SearchFormLabelView keywordsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (keywordsLabelView == null) {
        break missingId;
      }

      id = R.id.locationLabelView;
      SearchFormLabelView locationLabelView = ViewBindings.findChildViewById(rootView, id);
      if (locationLabelView == null) {
        break missingId;
      }

      id = R.id.taskLabelView;
      SearchFormLabelView taskLabelView = ViewBindings.findChildViewById(rootView, id);
      if (taskLabelView == null) {
        break missingId;
      }

      id = R.id.jobTypeExpandableView;
      SearchFormExpandableView jobTypeExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeExpandableView == null) {
        break missingId;
      }

      id = R.id.employmentTypeExpandableView;
      SearchFormExpandableView employmentTypeExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeExpandableView == null) {
        break missingId;
      }

      id = R.id.clearSearchFormButton;
      MaterialButton clearSearchFormButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchFormButton == null) {
        break missingId;
      }

      id = R.id.resultsCountText;
      TextView resultsCountText = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountText == null) {
        break missingId;
      }

      id = R.id.showResultsButton;
      MaterialButton showResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButton == null) {
        break missingId;
      }

      // The same cast root fills both rootView and snackbarContainer; a root that is not a
      // CoordinatorLayout throws ClassCastException.
      return new ActivityJobSearchFormBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, toolbar, keywordsLabelView, locationLabelView, taskLabelView, jobTypeExpandableView, employmentTypeExpandableView, clearSearchFormButton, resultsCountText, showResultsButton);
    }
    // Example: with jobTypeExpandableView missing, bind breaks at the fifth lookup, and
    // employmentTypeExpandableView and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
