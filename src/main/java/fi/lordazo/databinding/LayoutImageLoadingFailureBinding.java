/*
 * Wraps an image-loading-failure layout whose FrameLayout root is the only view bound. bind only
 * casts the root, so it cannot report a missing view. Its one failure is a ClassCastException if
 * the root has another type.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import fi.lordazo.R;

public final class LayoutImageLoadingFailureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public LayoutImageLoadingFailureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageLoadingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageLoadingFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached with parent's layout params, then attached by addView only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_loading_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageLoadingFailureBinding bind(@NonNull View rootView) {
    return new LayoutImageLoadingFailureBinding((FrameLayout) rootView);
  }
}
