/*
 * Stamps a tracker event in place with a fixed id, schema and session, the current creation date,
 * actor, provider, device and tracker objects, optional location and non-production deploy info,
 * and returns the same object for use as a Transform.
 */
package com.oblera.pulse.tracker;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.DeployStage;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Date;

public class TrackerEventProperties implements Transform {

    private static final String ID = "@id", SCHEMA = "schema", SESSION = "session",
            CREATION_DATE = "creationDate", ACTOR = "actor", PROVIDER = "provider",
            DEVICE = "device", TRACKER = "tracker", LOCATION = "location", DEPLOY_STAGE = "deployStage", DEPLOY_TAG = "deployTag";
    private static final String SCHEMA_VALUE = "http://schema.oblera.com/events/tracker-event.json/348.json";

    @NonNull
    @Override
    public JsonObject apply(@NonNull JsonObject event, @NonNull PulseEnvironment environment) {
        event.addProperty(ID, "0");
        event.addProperty(SCHEMA, SCHEMA_VALUE);
        event.addProperty(CREATION_DATE, Helpers.formatDate(new Date()));
        event.addProperty(SESSION, "0");
        event.add(ACTOR, JsonObjectFactories.createActor());
        event.add(PROVIDER, JsonObjectFactories.createProvider(environment));
        event.add(DEVICE, JsonObjectFactories.createDevice(environment));
        event.add(TRACKER, JsonObjectFactories.createTracker(environment));
        // Location is added only when the factory returns non-null, so an event without
        // coordinates has no location key rather than a null one.
        JsonObject geoCoordinates = JsonObjectFactories.createGeoCoordinates(environment);
        if (geoCoordinates != null) {
            event.add(LOCATION, geoCoordinates);
        }
        String deployStage = environment.getDeployStage();
        // A null stage or the DeployStage.PRO value leaves deployStage out; any other stage is
        // copied as it is.
        if (deployStage != null && !DeployStage.PRO.equals(deployStage)) {
            event.addProperty(DEPLOY_STAGE, deployStage);
        }
        String deployTag = environment.getDeployTag();
        // Unlike the stage, any non-null tag is written, production included.
        if (deployTag != null) {
            event.addProperty(DEPLOY_TAG, deployTag);
        }
        return event;
    }
}
