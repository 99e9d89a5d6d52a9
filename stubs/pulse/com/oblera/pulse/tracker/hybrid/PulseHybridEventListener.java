// Stand-in for the analytics tracker SDK (Pulse): receives the events that a web page tracks in hybrid mode.
package com.oblera.pulse.tracker.hybrid;

public interface PulseHybridEventListener {

    void onPulseHybridEventIntercepted(String event);
}
