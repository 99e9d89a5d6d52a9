package com.oblera.pulse.tracker;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.consents.Consents;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.hybrid.PulseHybridEventListener;
import com.oblera.pulse.tracker.internal.Engine;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
  Internal implementation of the PulseTracker interface:
  - Operators on PulseTracker are implemented constructing a new tracker instance.
  - Event property merging and transformation is implemented here. Each chained tracker
    allows to modify properties from their parent.
  - This class know nothing of threading, memory usage, implementation... it works on safe JsonObjects.
 */
public class PulseTrackerImpl implements GlobalPulseTracker {

    @NonNull
    private final PulseEnvironment pulseEnvironment;
    @Nullable
    private final PulseTrackerImpl parent;
    @Nullable
    private final Transform transform;
    @NonNull
    private final GlobalPulseTracker global;
    @NonNull
    private final Engine engine;

    public PulseTrackerImpl(
            @NonNull PulseEnvironment pulseEnvironment,
            @NonNull Engine engine) {
        this.pulseEnvironment = pulseEnvironment;
        this.engine = engine;
        global = this;
        parent = null;
        transform = null;
    }

    private PulseTrackerImpl(
            @NonNull PulseEnvironment pulseEnvironment,
            @NonNull Engine engine,
            @NonNull PulseTrackerImpl parent,
            @NonNull Transform transform) {
        this.pulseEnvironment = pulseEnvironment;
        this.engine = engine;
        global = parent.global;
        this.parent = parent;
        this.transform = transform;
    }

    @Override
    public void track() {
        track(null);
    }

    @Override
    public void trackBlocking() {
        trackBlocking(null,null,null);
    }

    @Override
    public void track(@Nullable JsonObject properties) {
        JsonElement event = buildEvent(properties);
        engine.postEvent(event.toString());
    }

    @Override
    public void trackBlocking(@Nullable JsonObject properties, @Nullable Long timeout, @Nullable TimeUnit unit) {
        JsonElement event = buildEvent(properties);
        engine.postEventBlocking(event.toString(), timeout, unit);
    }

    @Override
    @NonNull
    @VisibleForTesting
    public JsonObject build(@Nullable JsonObject properties) {
        return buildEvent(properties);
    }

    @Override
    public void enableTracking(boolean enabled) {
        engine.setTracking(enabled);
    }

    @NonNull
    @Override
    public PulseEnvironment getPulseEnvironment() {
        return pulseEnvironment;
    }

    @NonNull
    @Override
    public GlobalPulseTracker global() {
        return global;
    }

    @Override
    public void resetEnvironmentId() {
        engine.resetEnvironmentId();
    }

    @VisibleForTesting
    public void retryNetworkOperations() {
        engine.retryNetworkOperations();
    }

    @Override
    public void setConsents(@NonNull Consents consents) {
        engine.setConsents(consents);
    }

    @Override
    public void setUserAnonymous() {
        engine.setUserAnonymous();
    }

    @Override
    public void setUserIdentified(@NonNull String userId) {
        engine.setUserIdentified(userId);
    }

    @Override
    public void setupHybridMode(@NonNull WebView webView,
                                @NonNull HybridWebController hybridWebController,
                                @NonNull boolean automaticEventTransform,
                                @NonNull PulseHybridEventListener pulseHybridEventListener) {
        hybridWebController.setupWebController(
                pulseEnvironment,
                webView,
                automaticEventTransform,
                pulseHybridEventListener);


        if (hybridWebController instanceof WebViewClient) {
            webView.setWebViewClient((WebViewClient) hybridWebController);
        } else {
            Log.w("PULSE", "Passed HybridWebController parameter is not an instance of WebViewClient");
        }
    }

    /*
      Always create a branch version of this tracker
     */
    @NonNull
    @Override
    public PulseTracker update(@NonNull Transform transform) {
        return new PulseTrackerImpl(pulseEnvironment, engine, this, transform);
    }
    /*
      Generate the event from this tracker's perspective
     */
    @NonNull
    private JsonObject buildEvent(@Nullable JsonObject properties) {
        JsonObject parentEvent = applyTransform(getEventFromParent());
        return properties != null ? mergeProperties(parentEvent, properties) : parentEvent;
    }


    /*
      Recursion-y part of the operator. Every call to .update creates a new PulseTrackerImpl which is
      a child of the previous one, and can modify properties. Contexts are chained allowing
      for composition.
    */
    @NonNull
    private JsonObject getEventFromParent() {
        return parent != null ? parent.buildEvent(null) : new JsonObject();
    }

    /*
      Allow for transformation when the event is built
    */
    @NonNull
    private JsonObject applyTransform(@NonNull JsonObject event) {
        return transform != null ? transform.apply(event, pulseEnvironment) : event;
    }

    /*
      Merge properties into the previous event, using JSON object conventions.
      Properties added at the call point always override existing ones
    */
    @NonNull
    private JsonObject mergeProperties(@NonNull JsonObject trackingEvent, @NonNull JsonObject properties) {
        for (Map.Entry<String, JsonElement> item : properties.entrySet()) {
            trackingEvent.add(item.getKey(), item.getValue());
        }
        return trackingEvent;
    }
}
