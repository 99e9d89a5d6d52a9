package fi.lordazo.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final LayoutImageLoadingFailureWithMessageBinding failureLayout;

  public final PhotoView photoView;

  public final LoadingDots loadingDots;

  /**
   * failureLayout is a nested binding rather than a view, so its views are reached through it.
   * rootLayout is the root view itself.
   */
  public FragmentImageBinding(FrameLayout rootView,
      LayoutImageLoadingFailureWithMessageBinding failureLayout, PhotoView photoView,
      LoadingDots loadingDots) {
    this.rootLayout = rootView;
    this.failureLayout = failureLayout;
    this.photoView = photoView;
    this.loadingDots = loadingDots;
  }

}
