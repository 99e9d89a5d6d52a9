/*
 * Binds an image-gallery tab row: a LinearLayout root that doubles as tabsContainer, plus three
 * LinearLayout tab containers for images, video and virtual tour. inflate loads the layout
 * detached and attaches it on request. bind resolves the three containers in that order and throws
 * on the first one missing. The public constructor can also build the holder from views the caller
 * already has, skipping those checks.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class LayoutImageGalleryNavigationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final LinearLayout imagesTabContainer;

  @NonNull
  public final LinearLayout videoTabContainer;

  @NonNull
  public final LinearLayout virtualTourTabContainer;

  public LayoutImageGalleryNavigationTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabsContainer, @NonNull LinearLayout imagesTabContainer, @NonNull LinearLayout videoTabContainer, @NonNull LinearLayout virtualTourTabContainer) {
    this.rootView = rootView;
    this.tabsContainer = tabsContainer;
    this.imagesTabContainer = imagesTabContainer;
    this.videoTabContainer = videoTabContainer;
    this.virtualTourTabContainer = virtualTourTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageGalleryNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageGalleryNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params, and the explicit addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_gallery_navigation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageGalleryNavigationTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tabs container is the root itself and is cast before any lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException even if all three children exist.
      LinearLayout tabsContainer = (LinearLayout) rootView;

      // Lookups run images, then video, then virtual tour. If video and virtual tour are both
      // missing, id is R.id.videoTabContainer at the break and the message names only that one.
      id = R.id.imagesTabContainer;
      LinearLayout imagesTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesTabContainer == null) {
        break missingId;
      }

      id = R.id.videoTabContainer;
      LinearLayout videoTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTabContainer == null) {
        break missingId;
      }

      id = R.id.virtualTourTabContainer;
      LinearLayout virtualTourTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualTourTabContainer == null) {
        break missingId;
      }

      return new LayoutImageGalleryNavigationTabBinding((LinearLayout) rootView, tabsContainer, imagesTabContainer, videoTabContainer, virtualTourTabContainer);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
