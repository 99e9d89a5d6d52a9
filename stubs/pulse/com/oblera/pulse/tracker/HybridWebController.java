// Stand-in for the analytics tracker SDK (Pulse): joins a WebView's web tracker to the app's tracker.
package com.oblera.pulse.tracker;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.hybrid.PulseHybridEventListener;

public interface HybridWebController {

    void setupWebController(@NonNull PulseEnvironment pulseEnvironment,
                            @NonNull WebView webView,
                            boolean automaticEventTransform,
                            @NonNull PulseHybridEventListener pulseHybridEventListener);
}
