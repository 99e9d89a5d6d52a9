/*
 * Shows a single web page under a toolbar. The page url, toolbar title and toolbar color come from
 * the launching intent. The web view setup is handed to WebViewInitializer.
 */
package fi.lordazo.base.web

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.databinding.ActivityWebviewBinding

@AndroidEntryPoint(BaseActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {

    private lateinit var binding: ActivityWebviewBinding

    /**
     * These are lazy, so the extras are first read inside onCreate, once the intent is available.
     */
    private val toolbarColor by lazy { intent.getIntExtra("toolbarColor", -1) }
    /**
     * The url and title extras must be supplied, because !! throws when either is absent.
     */
    private val url by lazy { intent.getStringExtra("url")!! }
    private val title by lazy { intent.getStringExtra("title")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupContentView()

        binding.toolbar.setTitle(title)
        binding.toolbar.setBackgroundColor(toolbarColor)

        binding.toolbar.setupGoBackButton { onBackPressedDispatcher.onBackPressed() }
        // Loading dots and web view visibility from here on are driven by the chrome client's
        // progress callback.
        WebViewInitializer.initAndDisplayWebView(binding.webView, url, binding.loadingDots)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any page load still in flight once the activity is torn down.
        binding.webView.stopLoading()
    }

    companion object
}
