/*
 * Fills a tracker event in place with deploy info, provider, actor, creation time, device, tracker
 * and, when available, location, then returns the same object so it can serve as a Transform in a
 * tracker chain.
 */
package com.oblera.pulse.tracker;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.DeployStage;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Date;

class GenericTrackerEventProperties implements Transform {

    public GenericTrackerEventProperties() {
    }

    @NonNull
    @Override
    public JsonObject apply(@NonNull JsonObject event, @NonNull PulseEnvironment environment) {
        String deployStage = environment.getDeployStage();
        // The deploy stage is written only when set and not equal to DeployStage.PRO, so a
        // production event carries no deployStage key.
        if (deployStage != null && !DeployStage.PRO.equals(deployStage)) {
            event.addProperty("deployStage", deployStage);
        }
        String deployTag = environment.getDeployTag();
        if (deployTag != null) {
            event.addProperty("deployTag", deployTag);
        }
        // Gson's add and addProperty replace an existing key, so values set earlier in the chain
        // under these names are overwritten.
        event.add("provider", JsonObjectFactories.createProvider(environment));
        event.addProperty("@id", "0");
        event.add("actor", JsonObjectFactories.createActor());
        event.addProperty("creationDate", Helpers.formatDate(new Date()));
        event.add("device", JsonObjectFactories.createDevice(environment));
        event.add("tracker", JsonObjectFactories.createTracker(environment));
        JsonObject geoCoordinates = JsonObjectFactories.createGeoCoordinates(environment);
        if (geoCoordinates != null) {
            event.add("location", geoCoordinates);
        }
        return event;
    }
}
