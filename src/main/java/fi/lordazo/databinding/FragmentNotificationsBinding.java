/*
 * Binds the notifications screen layout. Its FrameLayout root holds a button, an empty-state
 * layout, an error view, a progress bar, a ComposeView, a RecyclerView and a SwipeRefreshLayout.
 * Callers either inflate, which builds the tree and then delegates to bind, or call bind on a tree
 * they already hold. bind resolves the seven children in field order and throws at the first one
 * it cannot find, so every field of a returned binding is non-null.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;
import fi.lordazo.base.ui.error.ErrorView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Typed as the project's ErrorView; bind needs the view under this id to be that class or a
   * subclass.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Typed as ComposeView; a view of another class under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ComposeView loginLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Public and lookup-free: the views are stored as given, with no check that they are children of
   * rootView.
   */
  public FragmentNotificationsBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button, @NonNull LinearLayout emptyLayout, @NonNull ErrorView errorView, @NonNull ProgressBar loadingView, @NonNull ComposeView loginLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.button = button;
    this.emptyLayout = emptyLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.loginLayout = loginLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are not applied until the view is added somewhere with params.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted; the manual addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view; if
    // both loadingView and recyclerView are absent, only loadingView is reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ComposeView loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be a FrameLayout, or the
      // cast throws.
      return new FragmentNotificationsBinding((FrameLayout) rootView, button, emptyLayout, errorView, loadingView, loginLayout, recyclerView, swipeRefreshLayout);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
