/*
 * Binds item_apartment_image: a FrameLayout root holding an ImageView, a LoadingDots indicator and
 * an included failure layout. bind resolves the image and dots directly, then finds the included
 * view and hands it to LayoutImageLoadingFailureWithMessageBinding.bind, storing that nested
 * binding in loadingFailure. Any missing view ends with an exception naming its id.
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

public final class ItemApartmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingDots loadingDots;

  /**
   * Holds the nested binding object for the included view, not the view itself.
   */
  @NonNull
  public final LayoutImageLoadingFailureWithMessageBinding loadingFailure;

  public ItemApartmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull LoadingDots loadingDots, @NonNull LayoutImageLoadingFailureWithMessageBinding loadingFailure) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingDots = loadingDots;
    this.loadingFailure = loadingFailure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False: the addView below is the only attach and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_apartment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingDots;
      LoadingDots loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.loadingFailure;
      // Fetched as a plain View because only the nested binding's bind receives it.
      View loadingFailure = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailure == null) {
        break missingId;
      }
      // Runs after all three ids resolved; any failure inside the nested bind propagates from here
      // rather than through the missing-id message below.
      LayoutImageLoadingFailureWithMessageBinding binding_loadingFailure = LayoutImageLoadingFailureWithMessageBinding.bind(loadingFailure);

      // Root must be a FrameLayout.
      return new ItemApartmentImageBinding((FrameLayout) rootView, imageView, loadingDots, binding_loadingFailure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
