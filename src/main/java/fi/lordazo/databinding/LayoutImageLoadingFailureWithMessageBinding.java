/*
 * Gives typed access to the FrameLayout root of this layout and nothing else. No child view is
 * looked up or stored, so reaching anything inside the root needs the caller's own lookup.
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

public final class LayoutImageLoadingFailureWithMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public LayoutImageLoadingFailureWithMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageLoadingFailureWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageLoadingFailureWithMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only through the addView below. Calling with attachToParent true
    // and a null parent throws there.
    View root = inflater.inflate(R.layout.layout_image_loading_failure_with_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageLoadingFailureWithMessageBinding bind(@NonNull View rootView) {
    // The binding holds only this cast root. A non-FrameLayout root throws ClassCastException.
    return new LayoutImageLoadingFailureWithMessageBinding((FrameLayout) rootView);
  }
}
