package fi.lordazo.databinding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;

/**
 * Holds the loading indicator and the web view, each stored as passed with no null check.
 */
public final class FragmentWebviewBinding implements ViewBinding {
    public final LoadingDots loadingDots;
    public final WebView webView;

    public FragmentWebviewBinding(LoadingDots loadingDots, WebView webView) {
        this.loadingDots = loadingDots;
        this.webView = webView;
    }
}
