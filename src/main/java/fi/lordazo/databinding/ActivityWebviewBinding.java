package fi.lordazo.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;

import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityWebviewBinding implements ViewBinding {
  public final LoadingDots loadingDots;

  public final CenteredTitleToolbar toolbar;

  public final WebView webView;

  /**
   * rootView is not stored. The three content views are kept, and their parameter order matches
   * their field order.
   */
  public ActivityWebviewBinding(ConstraintLayout rootView, LoadingDots loadingDots,
      CenteredTitleToolbar toolbar, WebView webView) {
    this.loadingDots = loadingDots;
    this.toolbar = toolbar;
    this.webView = webView;
  }

}
