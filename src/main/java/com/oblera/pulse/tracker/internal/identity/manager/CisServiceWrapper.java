/*
 * Sends an identity to the CIS service and turns the reply into an Identity or null. fetchIdentity
 * builds a retrofit call with prepareCall, runs it in obtainResponse, and hands the result to
 * parseResponse. An exception while executing, a non-success HTTP status and an empty body all
 * collapse to null, so callers get either a parsed identity or null.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.repository.Identity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Performs requests to CIS service and parses responses.
 */
class CisServiceWrapper {
    @NonNull
    private final CisService cisService;

    public CisServiceWrapper(@NonNull CisService cisService) {
        this.cisService = cisService;
    }

    /**
     * Determines actor type for identification request.
     */
    @NonNull
    private String getActorType(@NonNull final Identity identity) {
        // An identity with a non-null userId is sent as actor "user"; any other identity,
        // including a null one, is sent as "guest".
        return (identity != null && identity.userId != null) ? "user" : "guest";
    }

    /**
     * Creates identification request to CIS service.
     */
    @NonNull
    public Call<Identity> prepareCall(@NonNull final Identity identity) {
        return cisService.identify(identity, getActorType(identity));
    }

    /**
     * Performs an identification request.
     *
     * @return identity fetched from CIS server or {@code null}
     */
    @Nullable
    public Identity fetchIdentity(@NonNull final Identity identity) {
        final Call<Identity> call = prepareCall(identity);
        final Response<Identity> response = obtainResponse(call);

        return parseResponse(response);
    }

    /**
     * Obtains retrofit response.
     */
    @Nullable
    private Response<Identity> obtainResponse(@NonNull final Call<Identity> call) {
        try {
            // Retrofit's execute() is synchronous, so fetchIdentity blocks the calling thread
            // until the request completes or fails.
            return call.execute();
        } catch (Exception ex) {
            // Network and conversion exceptions are logged and swallowed; the null returned below
            // makes parseResponse report no identity.
            Log.w("PULSE", "Error obtaining response", ex);
        }

        return null;
    }

    /**
     * Parses identity from obtained response.
     */
    @Nullable
    private Identity parseResponse(@Nullable final Response<Identity> response) {
        // Checks the raw okhttp status, so any code outside the 2xx range yields null even if a
        // body was produced.
        if (response == null || !response.raw()
                                         .isSuccessful()) {
            return null;
        }

        Identity body = response.body();

        // The body is null when ResponseConverter rejects the payload, for example when jwe is
        // empty or doTracking is missing.
        if (body == null) {
            try {
                Log.w(
                    "PULSE",
                    "Got response from CIS server but can't parse it. Either server is "
                        + "broken, or Proguard is misconfigured."
                );
            } catch (Exception ex) {
                // Ignore
            }

            return null;
        }

        return body;
    }
}
