/*
 * A Gson deserializer that turns the identity JSON into an IdentityResponse. Each member is read
 * through ConverterUtils, so a missing or mistyped member becomes null instead of failing the
 * whole parse. The ppId member goes to a fresh PpIdValuesConverter called directly rather than
 * through the context, so vendor identifiers follow that converter's rules however Gson is
 * configured.
 */
package com.oblera.pulse.tracker.internal.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.advertising.PpIdValues;
import com.oblera.pulse.tracker.internal.identity.manager.IdentityResponse;

import java.lang.reflect.Type;

public class IdentityResponseConverter implements JsonDeserializer<IdentityResponse> {

    private static final String ENVIRONMENT_ID = "environmentId";
    private static final String JWE = "jwe";
    private static final String USER_ID = "userId";
    private static final String XANDR_AD_ID = "adId";
    private static final String DO_TRACKING = "doTracking";
    private static final String REFRESH_AFTER = "refreshAfter";
    private static final String PP_ID = "ppId";

    @Override
    public IdentityResponse deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context) {
        // The root must be a JSON object; Gson throws here for any other element, and nothing in
        // this method catches that exception.
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        return new IdentityResponse(
                ConverterUtils.getSafeStringValue(jsonObject, ENVIRONMENT_ID),
                ConverterUtils.getSafeStringValue(jsonObject, JWE),
                ConverterUtils.getSafeStringValue(jsonObject, USER_ID),
                ConverterUtils.getSafeStringValue(jsonObject, XANDR_AD_ID),
                ConverterUtils.getSafeBooleanValue(jsonObject, DO_TRACKING),
                ConverterUtils.getSafeStringValue(jsonObject, REFRESH_AFTER),
                new PpIdValuesConverter().deserialize(jsonObject.get(PP_ID), PpIdValues.class, context)
        );
    }
}
