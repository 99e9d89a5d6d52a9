/*
 * Writes the consents currently held by ConsentsManager into an event's JSON under the "consents"
 * key, serialised by the injected Gson as a Consents tree.
 */
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.consents.Consents;
import com.oblera.pulse.tracker.internal.consents.manager.ConsentsManager;

public class ConsentUpdater {

    private static final String CONSENT_PROPERTY_KEY = "consents";

    @NonNull
    final Gson gson;
    @NonNull
    private final ConsentsManager consentsManager;

    public ConsentUpdater(@NonNull ConsentsManager consentsManager, @NonNull Gson gson) {
        this.consentsManager = consentsManager;
        this.gson = gson;
    }

    public void update(@NonNull JsonObject jsonObject) {
        // When no consents are set, the object is left unchanged; otherwise any existing
        // "consents" value is replaced.
        if (consentsManager.getConsents() != null) {
            jsonObject.add(CONSENT_PROPERTY_KEY, gson.toJsonTree(consentsManager.getConsents(), Consents.class));
        }
    }
}
