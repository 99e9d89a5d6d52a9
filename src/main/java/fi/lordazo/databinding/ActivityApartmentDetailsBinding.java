/*
 * Holds typed references to the apartment details screen: a FrameLayout root and thirteen required
 * children, including the images pager, toolbar, list, error and not-found views, loading dots and
 * three buttons. inflate builds activity_apartment_details and passes the result to bind. bind
 * resolves every child by id under the root and hands them to the constructor. bind succeeds only
 * when all thirteen ids are found; otherwise it throws a NullPointerException naming the first
 * missing one. The root must also be a FrameLayout, or the final cast fails.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.eyalbira.loadingdots.LoadingDots;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;
import fi.lordazo.base.ui.error.ErrorView;
import fi.lordazo.base.ui.error.ItemNotFoundView;
import fi.lordazo.base.ui.recycler.view.NarrowRecyclerView;
import fi.lordazo.base.ui.toolbar.ApartmentDetailsToolbar;

public final class ActivityApartmentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout apartmentDetailsContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ViewPager2 imagesViewPager;

  @NonNull
  public final TextView imageCounterTextView;

  @NonNull
  public final ApartmentDetailsToolbar toolbar;

  @NonNull
  public final NarrowRecyclerView recyclerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ItemNotFoundView itemNotFound;

  @NonNull
  public final LoadingDots progressBar;

  @NonNull
  public final ImageButton scrollUpButton;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * The public constructor stores the views as given and checks none of them; only bind guarantees
   * that every field is non-null.
   */
  public ActivityApartmentDetailsBinding(@NonNull FrameLayout rootView, @NonNull CoordinatorLayout apartmentDetailsContent, @NonNull AppBarLayout appBarLayout, @NonNull ImageView imagePlaceholder, @NonNull ViewPager2 imagesViewPager, @NonNull TextView imageCounterTextView, @NonNull ApartmentDetailsToolbar toolbar, @NonNull NarrowRecyclerView recyclerView, @NonNull ErrorView errorView, @NonNull ItemNotFoundView itemNotFound, @NonNull LoadingDots progressBar, @NonNull ImageButton scrollUpButton, @NonNull MaterialButton contactButton, @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.apartmentDetailsContent = apartmentDetailsContent;
    this.appBarLayout = appBarLayout;
    this.imagePlaceholder = imagePlaceholder;
    this.imagesViewPager = imagesViewPager;
    this.imageCounterTextView = imageCounterTextView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.itemNotFound = itemNotFound;
    this.progressBar = progressBar;
    this.scrollUpButton = scrollUpButton;
    this.contactButton = contactButton;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes from the XML are
    // ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApartmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root and not the parent. The
    // parent, when given, only supplies layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apartment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApartmentDetailsBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the constructor and falling
    // through to the error after it.
    missingId: {
      id = R.id.apartmentDetailsContent;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root would not match.
      CoordinatorLayout apartmentDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (apartmentDetailsContent == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.imagesViewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.imageCounterTextView;
      TextView imageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCounterTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ApartmentDetailsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NarrowRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Lookups run in declaration order. If errorView and itemNotFound were both absent, bind
      // stops at errorView, so only that name appears in the message.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.itemNotFound;
      ItemNotFoundView itemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (itemNotFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingDots progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollUpButton;
      ImageButton scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.contactButton;
      MaterialButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root that is not a FrameLayout then
      // throws ClassCastException.
      return new ActivityApartmentDetailsBinding((FrameLayout) rootView, apartmentDetailsContent, appBarLayout, imagePlaceholder, imagesViewPager, imageCounterTextView, toolbar, recyclerView, errorView, itemNotFound, progressBar, scrollUpButton, contactButton, snackbarContainer);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
