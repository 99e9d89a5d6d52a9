/*
 * Binds fragment_splash_cmp with no child lookups. bind null-checks the root, casts it to
 * FrameLayout and stores it both as rootView and as fragmentContainer.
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

/**
 * The layout is a single FrameLayout, which is also {@code fragmentContainer}.
 */
public final class FragmentSplashCmpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public FragmentSplashCmpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashCmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashCmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand when asked, so bind always gets the FrameLayout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_splash_cmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashCmpBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    return new FragmentSplashCmpBinding((FrameLayout) rootView, fragmentContainer);
  }
}
