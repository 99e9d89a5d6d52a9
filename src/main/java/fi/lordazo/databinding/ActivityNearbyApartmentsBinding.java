/*
 * Typed holder for the nearby apartments screen under a FrameLayout root. It holds a toolbar, a
 * TabLayout, a content LinearLayout and a CoordinatorLayout named snackbarContainer. bind resolves
 * these four children in order and throws on the first missing one. The constructor is private, so
 * bind, directly or through inflate, is the only way to obtain an instance.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import fi.lordazo.R;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;

public final class ActivityNearbyApartmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LordazoToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * A separate child found by id, not the root, so it differs from getRoot() here.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Private, so every instance comes from bind with its four children already checked.
   */
  private ActivityNearbyApartmentsBinding(@NonNull FrameLayout rootView, @NonNull LordazoToolbar toolbar, @NonNull TabLayout tabLayout, @NonNull LinearLayout container, @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.container = container;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyApartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyApartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if asked, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nearby_apartments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyApartmentsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Searched as a descendant, so the layout must contain a child carrying
      // R.id.snackbarContainer; the root FrameLayout itself is not matched.
      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityNearbyApartmentsBinding((FrameLayout) rootView, toolbar, tabLayout, container, snackbarContainer);
    }
    // For example, a layout lacking container passes two lookups, leaves id at R.id.container, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
