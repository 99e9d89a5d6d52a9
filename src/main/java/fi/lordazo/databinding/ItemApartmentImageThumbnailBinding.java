/*
 * Binds an image thumbnail cell. Its FrameLayout root holds an ImageView, a LoadingDots indicator,
 * an included failure layout and a border view. inflate creates the layout unattached, optionally
 * attaches it, and then calls bind. bind finds each child in field order, wraps the include with
 * its own binding class, and throws at the first absent id.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eyalbira.loadingdots.LoadingDots;
import fi.lordazo.R;

public final class ItemApartmentImageThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Named progressBar but typed as LoadingDots; the view under this id must be a LoadingDots or a
   * subclass.
   */
  @NonNull
  public final LoadingDots progressBar;

  /**
   * A nested binding object; its getRoot is the included failure view.
   */
  @NonNull
  public final LayoutImageLoadingFailureBinding failureLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View imageViewBorder;

  /**
   * Stores the arguments as given, with no lookup or check against rootView.
   */
  public ItemApartmentImageThumbnailBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull LoadingDots progressBar, @NonNull LayoutImageLoadingFailureBinding failureLayout, @NonNull View imageViewBorder) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.failureLayout = failureLayout;
    this.imageViewBorder = imageViewBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentImageThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_apartment_image_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentImageThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingDots progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.failureLayout;
      // Only the include's root is found here; the failure layout's own children are looked up
      // inside its bind.
      View failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }
      // Runs before imageViewBorder is checked, so an error inside the include is raised first and
      // leaves this method unchanged.
      LayoutImageLoadingFailureBinding binding_failureLayout = LayoutImageLoadingFailureBinding.bind(failureLayout);

      id = R.id.imageViewBorder;
      View imageViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBorder == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws even after every lookup
      // succeeded.
      return new ItemApartmentImageThumbnailBinding((FrameLayout) rootView, imageView, progressBar, binding_failureLayout, imageViewBorder);
    }
    // Names the id from the failed lookup, which is one of the four looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
