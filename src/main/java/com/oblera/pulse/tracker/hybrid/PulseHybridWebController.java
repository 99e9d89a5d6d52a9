/*
 * Connects a WebView page to the native tracker. setupWebController must run first: it stores the
 * environment, WebView, transform flag and listener, starts watching the environment's JWE token,
 * enables JavaScript, registers a bridge object as AndroidPulseTracker and installs itself as the
 * WebViewClient. Each page start then injects the current token and a window.pulseEventHandler
 * function that forwards event strings through the bridge to the listener, optionally rewritten
 * first.
 */
package com.oblera.pulse.tracker.hybrid;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.HybridWebController;
import com.oblera.pulse.tracker.JsonObjectFactories;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

public class PulseHybridWebController extends WebViewClient implements HybridWebController {

    private static final String ENVIRONMENT_ID = "environmentId";
    private static final String DEVICE = "device";
    private static final String SESSION = "session";
    private static final String JWE_IDS = "jweIds";
    private static final String ACTOR = "actor";

    @NonNull
    private PulseEnvironment pulseEnvironment;
    @NonNull
    private String jweToken;
    @NonNull
    private PulseHybridEventListener pulseHybridEventListener;
    @NonNull
    private WebView webView;
    @NonNull
    private Boolean automaticEventTransform;

    /**
     * One shared instance keeps jweToken equal to the latest LiveData value and lets the detach
     * callback remove exactly this observer.
     */
    private final Observer<String> jweObserver = jwe -> jweToken = jwe;

    static void setJweToken(PulseHybridWebController controller, String jweToken) {
        controller.jweToken = jweToken;
    }

    // Bridge exposed to the page's JavaScript as "AndroidPulseTracker"
    public class PulseEventHandler {
        private PulseEventHandler() {
        }

        /**
         * WebView calls this from page JavaScript on a background thread, not the main thread.
         */
        @JavascriptInterface
        public void handleEvent(String hybridEvent) {
            if (automaticEventTransform) {
                hybridEvent = transformInterceptedEvent(hybridEvent);
            }
            pulseHybridEventListener.onPulseHybridEventIntercepted(hybridEvent);
        }
    }

    private void observeJweChanges() {
        // Registering now covers an already attached WebView; the listener re-registers on each
        // attach and unregisters on detach, and a repeated observeForever with the same observer
        // does nothing.
        pulseEnvironment.getJweTokenLiveData().observeForever(jweObserver);
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                pulseEnvironment.getJweTokenLiveData().observeForever(jweObserver);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pulseEnvironment.getJweTokenLiveData().removeObserver(jweObserver);
            }
        });
    }

    private void setupTrackerHybridMode(@NonNull WebView webView) {
        setupNativeJweToken(webView, jweToken);
        setupWebTrackerConnection(webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PulseEventHandler(), "AndroidPulseTracker");
        webView.setWebViewClient(this);
    }

    private void setupNativeJweToken(@NonNull WebView webView, String jweToken) {
        webView.evaluateJavascript(String.format("window.__nativeJwe__ = '%s';", jweToken), null);
    }

    private void setupWebTrackerConnection(@NonNull WebView webView) {
        webView.evaluateJavascript("window.pulseEventHandler = (event) => { AndroidPulseTracker.handleEvent(event); }",
                null);
    }

    private String transformInterceptedEvent(String jsonEvent) {
        JsonObject event = JsonParser.parseString(jsonEvent).getAsJsonObject();
        if (event.get(SESSION) != null) {
            event.remove(SESSION);
        }
        event.addProperty(SESSION, "0");
        if (event.get(ACTOR) != null) {
            event.remove(ACTOR);
        }
        event.add(ACTOR, JsonObjectFactories.createActor());
        // With a device object present, jweIds and environmentId are dropped from the event's top
        // level; the device's own keys of those names are overwritten below. Example:
        // {"jweIds":"a","device":{"os":"x"}} ends with device
        // {"os":"x","jweIds":"0","environmentId":"0"} and no top-level jweIds.
        if (event.get(DEVICE) != null) {
            event.remove(JWE_IDS);
            event.remove(ENVIRONMENT_ID);
        } else {
            event.add(DEVICE, new JsonObject());
        }
        event.getAsJsonObject(DEVICE).addProperty(JWE_IDS, "0");
        event.getAsJsonObject(DEVICE).addProperty(ENVIRONMENT_ID, "0");
        return event.toString();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Running on each page start gives every new document the current token and a fresh
        // window.pulseEventHandler.
        setupTrackerHybridMode(view);
    }

    @Override
    public void setupWebController(@NonNull PulseEnvironment pulseEnvironment,
            @NonNull WebView webView, @NonNull boolean automaticEventTransform,
            @NonNull PulseHybridEventListener pulseHybridEventListener) {
        this.pulseEnvironment = pulseEnvironment;
        this.pulseHybridEventListener = pulseHybridEventListener;
        this.webView = webView;
        this.automaticEventTransform = automaticEventTransform;
        // observeForever delivers any value the LiveData already holds, so the token can be set
        // before the first onPageStarted.
        observeJweChanges();
        setupWebView();
    }
}
