// Stand-in for the analytics tracker SDK (Pulse): the root tracker's state setters.
package com.oblera.pulse.tracker;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.consents.Consents;
import com.oblera.pulse.tracker.hybrid.PulseHybridEventListener;

/**
 * Extends PulseTracker's event calls with switches for tracking, environment id, consents, user
 * identity and web hybrid mode.
 */
public interface GlobalPulseTracker extends PulseTracker {

    void enableTracking(boolean enabled);

    void resetEnvironmentId();

    void setConsents(@NonNull Consents consents);

    void setUserAnonymous();

    void setUserIdentified(@NonNull String userId);

    void setupHybridMode(@NonNull WebView webView,
                         @NonNull HybridWebController hybridWebController,
                         boolean automaticEventTransform,
                         @NonNull PulseHybridEventListener pulseHybridEventListener);
}
