/*
 * Gives typed access to the job details screen. It covers the toolbar, the scrolling content with
 * job image, description and label/value rows, the employer info, and the progress, error,
 * not-found and apply views. inflate inflates R.layout.activity_job_details and hands the root to
 * bind. bind performs twenty-one lookups in order and throws at the first missing one, so every
 * looked-up view in a returned binding is non-null. The included header is kept as a nested
 * binding, and the root CoordinatorLayout fills both rootView and snackbarContainer.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;
import fi.lordazo.base.ui.error.ErrorView;
import fi.lordazo.base.ui.error.ItemNotFoundView;
import fi.lordazo.base.ui.label.value.LabelValueView;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;

public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * Same object as snackbarContainer; bind passes the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a separate view in the layout: bind supplies the root for it, so it always equals
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final LordazoToolbar toolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView jobImageView;

  /**
   * A nested binding rather than a view. Only the include's root is found by id here; its inner
   * views are resolved by JobDetailsHeaderBinding.bind and reached through this field.
   */
  @NonNull
  public final JobDetailsHeaderBinding headerInc;

  @NonNull
  public final TextView jobDescriptionTextView;

  @NonNull
  public final LabelValueView industryView;

  @NonNull
  public final LabelValueView jobTypeView;

  @NonNull
  public final LabelValueView categoryView;

  @NonNull
  public final LabelValueView publishedView;

  @NonNull
  public final LabelValueView applicationDeadlineView;

  @NonNull
  public final TextView applicationUrlView;

  @NonNull
  public final LabelValueView contactNameView;

  @NonNull
  public final LabelValueView contactPhoneView;

  @NonNull
  public final LabelValueView addressView;

  @NonNull
  public final ImageView employerLogoImageView;

  @NonNull
  public final TextView employerNameTextView;

  @NonNull
  public final TextView employerDescriptionTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ItemNotFoundView notFoundView;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Private, so instances come only from bind, after its checks. Its arguments are stored without
   * further validation.
   */
  private ActivityJobDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout snackbarContainer, @NonNull LordazoToolbar toolbar, @NonNull ScrollView scrollView, @NonNull ImageView jobImageView, @NonNull JobDetailsHeaderBinding headerInc, @NonNull TextView jobDescriptionTextView, @NonNull LabelValueView industryView, @NonNull LabelValueView jobTypeView, @NonNull LabelValueView categoryView, @NonNull LabelValueView publishedView, @NonNull LabelValueView applicationDeadlineView, @NonNull TextView applicationUrlView, @NonNull LabelValueView contactNameView, @NonNull LabelValueView contactPhoneView, @NonNull LabelValueView addressView, @NonNull ImageView employerLogoImageView, @NonNull TextView employerNameTextView, @NonNull TextView employerDescriptionTextView, @NonNull ProgressBar progressBar, @NonNull ErrorView errorView, @NonNull ItemNotFoundView notFoundView, @NonNull MaterialButton applyButton) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.jobImageView = jobImageView;
    this.headerInc = headerInc;
    this.jobDescriptionTextView = jobDescriptionTextView;
    this.industryView = industryView;
    this.jobTypeView = jobTypeView;
    this.categoryView = categoryView;
    this.publishedView = publishedView;
    this.applicationDeadlineView = applicationDeadlineView;
    this.applicationUrlView = applicationUrlView;
    this.contactNameView = contactNameView;
    this.contactPhoneView = contactPhoneView;
    this.addressView = addressView;
    this.employerLogoImageView = employerLogoImageView;
    this.employerNameTextView = employerNameTextView;
    this.employerDescriptionTextView = employerDescriptionTextView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.notFoundView = notFoundView;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-specific layout params are applied and the root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself, which is
    // what bind must receive. Attaching happens afterwards through addView only if requested.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, in the order below. If rootView is
   * not a CoordinatorLayout, the casts in the final constructor call throw ClassCastException.
   */
  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup; when a lookup fails, the break leaves id holding exactly the
    // missing id for the message below.
    int id;
    // Each null result breaks out of this labeled block. Falling through to the return inside
    // means all twenty-one lookups found their views.
    missingId: {
      id = R.id.toolbar;
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.jobImageView;
      ImageView jobImageView = ViewBindings.findChildViewById(rootView, id);
      if (jobImageView == null) {
        break missingId;
      }

      id = R.id.headerInc;
      // Fetched as a plain View because only the include's presence is checked at this step. Its
      // typed children are bound from it once the check passes.
      View headerIncView = ViewBindings.findChildViewById(rootView, id);
      if (headerIncView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. The header
      // is fully bound before jobDescriptionTextView is searched for.
      JobDetailsHeaderBinding headerInc = JobDetailsHeaderBinding.bind(headerIncView);

      id = R.id.jobDescriptionTextView;
      TextView jobDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.industryView;
      LabelValueView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.jobTypeView;
      LabelValueView jobTypeView = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      LabelValueView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.publishedView;
      LabelValueView publishedView = ViewBindings.findChildViewById(rootView, id);
      if (publishedView == null) {
        break missingId;
      }

      id = R.id.applicationDeadlineView;
      LabelValueView applicationDeadlineView = ViewBindings.findChildViewById(rootView, id);
      if (applicationDeadlineView == null) {
        break missingId;
      }

      id = R.id.applicationUrlView;
      TextView applicationUrlView = ViewBindings.findChildViewById(rootView, id);
      if (applicationUrlView == null) {
        break missingId;
      }

      id = R.id.contactNameView;
      LabelValueView contactNameView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameView == null) {
        break missingId;
      }

      id = R.id.contactPhoneView;
      LabelValueView contactPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneView == null) {
        break missingId;
      }

      id = R.id.addressView;
      LabelValueView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.employerLogoImageView;
      ImageView employerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (employerLogoImageView == null) {
        break missingId;
      }

      id = R.id.employerNameTextView;
      TextView employerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerNameTextView == null) {
        break missingId;
      }

      id = R.id.employerDescriptionTextView;
      TextView employerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.notFoundView;
      ItemNotFoundView notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as snackbarContainer, which is why the
      // two fields share one object.
      return new ActivityJobDetailsBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, toolbar, scrollView, jobImageView, headerInc, jobDescriptionTextView, industryView, jobTypeView, categoryView, publishedView, applicationDeadlineView, applicationUrlView, contactNameView, contactPhoneView, addressView, employerLogoImageView, employerNameTextView, employerDescriptionTextView, progressBar, errorView, notFoundView, applyButton);
    }
    // For example, if notFoundView is absent, nineteen lookups succeed and id stays
    // R.id.notFoundView. Its full resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
