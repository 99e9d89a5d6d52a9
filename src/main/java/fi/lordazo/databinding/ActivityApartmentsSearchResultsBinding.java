/*
 * Typed access to the apartment search results screen: a toolbar, filter and sort controls (each a
 * LinearLayout with its own dot image, text and arrow image), a show-on-map LinearLayout, the
 * result list and an error view. inflate inflates activity_apartments_search_results and calls
 * bind, which looks up twelve children by id in declaration order. The CoordinatorLayout root also
 * serves as snackbarContainer, so no lookup finds it. Any missing child stops bind with a
 * NullPointerException naming that id.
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

public final class ActivityApartmentsSearchResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final LordazoToolbar toolbar;

  /**
   * A LinearLayout container, not a Button. The dot, text and arrow inside the filter control are
   * bound as separate fields; sortResultsButton and its parts follow the same shape.
   */
  @NonNull
  public final LinearLayout filterResultsButton;

  @NonNull
  public final ImageView filterResultsDotImage;

  @NonNull
  public final TextView filterResultsTextView;

  @NonNull
  public final ImageView filterResultsArrowImage;

  @NonNull
  public final LinearLayout sortResultsButton;

  @NonNull
  public final ImageView sortResultsDotImage;

  @NonNull
  public final TextView sortResultsTextView;

  @NonNull
  public final ImageView sortResultsArrowImage;

  @NonNull
  public final LinearLayout showResultsOnMapButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Private, so instances come only from bind, and every field is known to be non-null.
   */
  private ActivityApartmentsSearchResultsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout snackbarContainer, @NonNull LordazoToolbar toolbar, @NonNull LinearLayout filterResultsButton, @NonNull ImageView filterResultsDotImage, @NonNull TextView filterResultsTextView, @NonNull ImageView filterResultsArrowImage, @NonNull LinearLayout sortResultsButton, @NonNull ImageView sortResultsDotImage, @NonNull TextView sortResultsTextView, @NonNull ImageView sortResultsArrowImage, @NonNull LinearLayout showResultsOnMapButton, @NonNull RecyclerView recyclerView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.filterResultsButton = filterResultsButton;
    this.filterResultsDotImage = filterResultsDotImage;
    this.filterResultsTextView = filterResultsTextView;
    this.filterResultsArrowImage = filterResultsArrowImage;
    this.sortResultsButton = sortResultsButton;
    this.sortResultsDotImage = sortResultsDotImage;
    this.sortResultsTextView = sortResultsTextView;
    this.sortResultsArrowImage = sortResultsArrowImage;
    this.showResultsOnMapButton = showResultsOnMapButton;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApartmentsSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApartmentsSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. Adding to the parent happens
    // afterwards, and only when attachToParent is true; a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apartments_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApartmentsSearchResultsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message can name it.
    int id;
    missingId: {
      // The toolbar is checked first. In a broken layout the message reports the earliest missing
      // id in field order, so a missing toolbar hides a missing recyclerView.
      id = R.id.toolbar;
      // Matching is by id among the root's children and their subtrees; the root's own id is never
      // considered.
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.filterResultsButton;
      LinearLayout filterResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (filterResultsButton == null) {
        break missingId;
      }

      id = R.id.filterResultsDotImage;
      ImageView filterResultsDotImage = ViewBindings.findChildViewById(rootView, id);
      if (filterResultsDotImage == null) {
        break missingId;
      }

      id = R.id.filterResultsTextView;
      TextView filterResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterResultsTextView == null) {
        break missingId;
      }

      id = R.id.filterResultsArrowImage;
      ImageView filterResultsArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (filterResultsArrowImage == null) {
        break missingId;
      }

      // The sort controls mirror the filter controls and are checked one by one, so a layout with
      // a filter dot but no sort dot fails at sortResultsDotImage.
      id = R.id.sortResultsButton;
      LinearLayout sortResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (sortResultsButton == null) {
        break missingId;
      }

      id = R.id.sortResultsDotImage;
      ImageView sortResultsDotImage = ViewBindings.findChildViewById(rootView, id);
      if (sortResultsDotImage == null) {
        break missingId;
      }

      id = R.id.sortResultsTextView;
      TextView sortResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortResultsTextView == null) {
        break missingId;
      }

      id = R.id.sortResultsArrowImage;
      ImageView sortResultsArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (sortResultsArrowImage == null) {
        break missingId;
      }

      id = R.id.showResultsOnMapButton;
      LinearLayout showResultsOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsOnMapButton == null) {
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

      // Cast without a lookup. A root that is not a CoordinatorLayout throws ClassCastException
      // here, after all twelve children were already found.
      CoordinatorLayout snackbarContainer = (CoordinatorLayout) rootView;

      // The root is passed twice, as rootView and as snackbarContainer.
      return new ActivityApartmentsSearchResultsBinding((CoordinatorLayout) rootView, snackbarContainer, toolbar, filterResultsButton, filterResultsDotImage, filterResultsTextView, filterResultsArrowImage, sortResultsButton, sortResultsDotImage, sortResultsTextView, sortResultsArrowImage, showResultsOnMapButton, recyclerView, errorView);
    }
    // Reached only through a break, with id holding the lookup that failed, which is resolved to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
