/*
 * Hilt entry point in the fragment component; Hilt_WebViewFragment casts its component to this
 * interface and calls the method below on the fragment.
 */
package fi.lordazo.app.gallery.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
@OriginatingElement(topLevelClass = WebViewFragment.class)
public interface WebViewFragment_GeneratedInjector
{
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
