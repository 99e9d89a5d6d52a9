package fi.lordazo.databinding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public final FrameLayout frameLayout;

  /**
   * frameLayout is the root view itself, not a child view.
   */
  public ActivitySplashBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
    this.frameLayout = rootView;
    this.fragmentContainer = fragmentContainer;
  }

}
