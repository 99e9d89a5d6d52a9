/*
 * Binds fragment_image: a FrameLayout root with a PhotoView, loading dots and an included failure
 * layout. bind finds photoView and progressBar by id, then finds the include and binds it with
 * LayoutImageLoadingFailureWithMessageBinding.bind, storing that nested binding as failureLayout.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eyalbira.loadingdots.LoadingDots;
import com.github.chrisbanes.photoview.PhotoView;
import fi.lordazo.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * PhotoView comes from a third-party library and is matched by id like any child.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LoadingDots progressBar;

  /**
   * A nested binding; its root View is available through its getRoot.
   */
  @NonNull
  public final LayoutImageLoadingFailureWithMessageBinding failureLayout;

  public FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView, @NonNull LoadingDots progressBar, @NonNull LayoutImageLoadingFailureWithMessageBinding failureLayout) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.failureLayout = failureLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only when requested.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingDots progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.failureLayout;
      // Null-checked here, so a missing include is reported under the failureLayout id.
      View failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }
      // Exceptions raised inside the nested bind propagate directly and skip this method's
      // missingId handler.
      LayoutImageLoadingFailureWithMessageBinding binding_failureLayout = LayoutImageLoadingFailureWithMessageBinding.bind(failureLayout);

      // The FrameLayout cast on the root comes last.
      return new FragmentImageBinding((FrameLayout) rootView, photoView, progressBar, binding_failureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
