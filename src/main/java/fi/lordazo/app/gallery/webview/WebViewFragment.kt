/*
 * Loads the media URL passed in the fragment arguments into the layout's web view, with its
 * progress bar.
 */
package fi.lordazo.app.gallery.webview

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.R
import fi.lordazo.base.fragment.BaseFragment
import fi.lordazo.base.ui.viewbinding.FragmentViewBindingDelegate
import fi.lordazo.base.web.WebViewInitializer
import fi.lordazo.databinding.FragmentWebviewBinding

@AndroidEntryPoint(BaseFragment::class)
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_webview) {

    private val binding by FragmentViewBindingDelegate(this, FragmentWebviewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument is required: missing arguments throw IllegalStateException, and a missing
        // "extra_media_url" key throws NullPointerException.
        requireArguments().getString("extra_media_url")!!
            .also { mediaUrl ->
                WebViewInitializer.initAndDisplayWebView(binding!!.webView, mediaUrl, binding!!.progressBar)
            }
    }

    companion object
}
