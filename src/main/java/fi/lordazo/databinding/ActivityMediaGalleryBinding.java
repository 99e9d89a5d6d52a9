/*
 * Binds activity_media_gallery: a LinearLayout root holding a toolbar, a FragmentContainerView and
 * an included tab layout. bind finds the toolbar and the container by id, then finds the include's
 * root and wraps it with LayoutImageGalleryNavigationTabBinding.bind. A binding is returned only
 * when all three are present.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  /**
   * The field name is camelCase, but the id it is found by is fragment_container_view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A binding, not a View; the tab views are reached through it.
   */
  @NonNull
  public final LayoutImageGalleryNavigationTabBinding mediaTabs;

  /**
   * The public constructor performs no checks.
   */
  public ActivityMediaGalleryBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleToolbar toolbar, @NonNull FragmentContainerView fragmentContainerView, @NonNull LayoutImageGalleryNavigationTabBinding mediaTabs) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fragmentContainerView = fragmentContainerView;
    this.mediaTabs = mediaTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so the returned root is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CenteredTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.mediaTabs;
      // Checked for null before the nested bind, so a missing include is reported by this method
      // under the mediaTabs id.
      View mediaTabs = ViewBindings.findChildViewById(rootView, id);
      if (mediaTabs == null) {
        break missingId;
      }
      // Exceptions from the nested bind leave this method directly, skipping the missingId
      // handler.
      LayoutImageGalleryNavigationTabBinding binding_mediaTabs = LayoutImageGalleryNavigationTabBinding.bind(mediaTabs);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMediaGalleryBinding((LinearLayout) rootView, toolbar, fragmentContainerView, binding_mediaTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
