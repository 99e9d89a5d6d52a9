/*
 * Binds activity_webview: a ConstraintLayout root with loading dots, a centered-title toolbar and
 * a WebView. bind looks them up in that order and constructs the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eyalbira.loadingdots.LoadingDots;
import fi.lordazo.R;
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingDots loadingDots;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  /**
   * The platform WebView, found by id like any other child.
   */
  @NonNull
  public final WebView webView;

  /**
   * The public constructor accepts views without checking them.
   */
  public ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingDots loadingDots, @NonNull CenteredTitleToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingDots = loadingDots;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then optionally adds the view, so the root returned is the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loadingDots is checked first, so a layout missing every child reports loadingDots.
      id = R.id.loadingDots;
      LoadingDots loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, loadingDots, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
