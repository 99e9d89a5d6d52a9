// Stand-in for the analytics tracker SDK (Pulse): holds the user's tracking consents that events carry.
package com.oblera.pulse.tracker.internal.consents.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.consents.Consents;

public class ConsentsManager {

    @Nullable
    private Consents consents;

    @Nullable
    public synchronized Consents getConsents() {
        return consents;
    }

    public synchronized void setConsents(@NonNull Consents consents) {
        this.consents = consents;
    }
}
