/*
 * Binds fragment_image_gallery: a FrameLayout root with a ViewPager2, an image counter text and a
 * thumbnails RecyclerView. inflate creates the layout, and bind looks up viewPager,
 * imageCounterTextView and thumbnailsRecyclerView in order. The binding is built only when all
 * three exist.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import fi.lordazo.R;

public final class FragmentImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a ViewPager2; a view of another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView imageCounterTextView;

  @NonNull
  public final RecyclerView thumbnailsRecyclerView;

  /**
   * Public constructor without checks.
   */
  public FragmentImageGalleryBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView imageCounterTextView, @NonNull RecyclerView thumbnailsRecyclerView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.imageCounterTextView = imageCounterTextView;
    this.thumbnailsRecyclerView = thumbnailsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation plus an optional addView keeps bind's argument the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The imageCounterTextView id also appears in the apartment details binding; lookups search
      // only under this root, so the two never mix.
      id = R.id.imageCounterTextView;
      TextView imageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCounterTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailsRecyclerView;
      RecyclerView thumbnailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the lookups.
      return new FragmentImageGalleryBinding((FrameLayout) rootView, viewPager, imageCounterTextView, thumbnailsRecyclerView);
    }
    // Example: a missing thumbnailsRecyclerView is detected only after the pager and the counter
    // were found, and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
