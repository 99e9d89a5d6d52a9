/*
 * Binds activity_splash: a FrameLayout root with a single FragmentContainerView, splashNavHost,
 * found by id. inflate creates the layout, and bind builds the binding or throws a
 * NullPointerException when splashNavHost is absent.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding exposes.
   */
  @NonNull
  public final FragmentContainerView splashNavHost;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView splashNavHost) {
    this.rootView = rootView;
    this.splashNavHost = splashNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps bind's argument the splash root even when attaching to a parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splashNavHost;
      // The search covers only the root's descendants.
      FragmentContainerView splashNavHost = ViewBindings.findChildViewById(rootView, id);
      if (splashNavHost == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, splashNavHost);
    }
    // Always names splashNavHost, the only id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
