/*
 * Configures a web view with JavaScript and DOM storage and then loads the url. While the page
 * loads, it reveals the view and hides the loading dots as progress rises.
 */
package fi.lordazo.base.web

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eyalbira.loadingdots.LoadingDots
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import timber.log.Timber

object WebViewInitializer {
    @SuppressLint("SetJavaScriptEnabled")
    fun initAndDisplayWebView(webView: WebView, url: String, loadingDots: LoadingDots?) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Without loading dots the web view is shown right away
                loadingDots?.let {
                    // When dots are present, the view stays hidden until progress passes 80. For
                    // example, progress 80 returns early, while 85 hides the dots and shows the
                    // view.
                    if (newProgress <= 80) return
                    it.hide()
                }
                webView.show()
            }
        }
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        url.also { Timber.d("Loading url: $it") }.let { webView.loadUrl(it); }
    }
}
