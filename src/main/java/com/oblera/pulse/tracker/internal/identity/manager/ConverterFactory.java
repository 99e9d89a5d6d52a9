/*
 * Plugs into Retrofit to translate between the app's Identity and the CIS wire format. For
 * Identity request bodies, RequestConverter runs the identity through
 * CisIdentityDataManager.process and lets the next converter in the chain serialize the resulting
 * IdentityRequest. For Identity responses, ResponseConverter lets the next converter parse an
 * IdentityEnvelope, then validates its data and builds a new Identity. Any other type returns
 * null, so Retrofit tries later factories; this factory therefore has to be registered before the
 * one that does the JSON work.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts identity to CIS and back to the format we use in the application.
 */

class ConverterFactory extends Converter.Factory {
    @NonNull
    private final CisIdentityDataManager identityDataDataManager;

    public ConverterFactory(@NonNull final CisIdentityDataManager identityDataDataManager) {
        this.identityDataDataManager = identityDataDataManager;
    }

    @Nullable
    @Override
    public Converter<Identity, RequestBody> requestBodyConverter(
        final Type type,
        final Annotation[] parameterAnnotations,
        final Annotation[] methodAnnotations,
        final Retrofit retrofit
    ) {
        // Only the exact Identity class is handled; returning null tells Retrofit to ask the
        // factories registered after this one.
        if (type == null || type != Identity.class) {
            return null;
        }

        if (retrofit == null) {
            return null;
        }

        // nextRequestBodyConverter skips this factory and returns the next registered converter
        // able to write IdentityRequest, so the actual serialization is delegated.
        final Converter<IdentityRequest, RequestBody> cisConverter = retrofit.nextRequestBodyConverter(
            this, IdentityRequest.class, parameterAnnotations, methodAnnotations);

        return new RequestConverter(
            cisConverter,
            identityDataDataManager
        );
    }

    @Nullable
    @Override
    public Converter<ResponseBody, Identity> responseBodyConverter(
        final Type type,
        final Annotation[] annotations,
        final Retrofit retrofit
    ) {
        if (type == null || type != Identity.class) {
            return null;
        }

        if (retrofit == null) {
            return null;
        }

        // Same delegation for reading: the next registered factory parses the body into an
        // IdentityEnvelope.
        final Converter<ResponseBody, IdentityEnvelope> cisConverter = retrofit.nextResponseBodyConverter(
            this, IdentityEnvelope.class, annotations);

        return new ResponseConverter(
            cisConverter
        );
    }

    /**
     * Converts internal representation to CIS request.
     */
    public static class RequestConverter implements Converter<Identity, RequestBody> {
        @NonNull
        private final Converter<IdentityRequest, RequestBody> delegate;

        @NonNull
        private final CisIdentityDataManager cisIdentityDataManager;

        public RequestConverter(
            @NonNull final Converter<IdentityRequest, RequestBody> delegate,
            @NonNull final CisIdentityDataManager cisIdentityDataManager
        ) {
            this.delegate = delegate;
            this.cisIdentityDataManager = cisIdentityDataManager;
        }

        @Override
        public RequestBody convert(@NonNull final Identity identity) throws IOException {
            // The data manager turns the identity into the request object before the delegate
            // writes it as the body.
            return delegate.convert(
                cisIdentityDataManager.process(identity)
            );
        }
    }

    /**
     * Converts response from CIS server to internal representation.
     */
    public static class ResponseConverter implements Converter<ResponseBody, Identity> {
        @NonNull
        private final Converter<ResponseBody, IdentityEnvelope> delegate;

        public ResponseConverter(
            @NonNull final Converter<ResponseBody, IdentityEnvelope> delegate
        ) {
            this.delegate = delegate;
        }

        @Nullable
        @Override
        public Identity convert(@NonNull final ResponseBody value) throws IOException {
            final IdentityEnvelope envelope = delegate.convert(value);
            // A missing envelope and a missing data block are both treated like an invalid
            // response.
            final IdentityResponse data = (envelope != null) ? envelope.data : null;

            // Returning null here makes response.body() null, which
            // CisServiceWrapper.parseResponse logs and maps to no identity.
            if (data == null || !isValidResponse(data)) {
                return null;
            }

            // The zeros and the true flag are fixed values, not read from the reply; ppId and
            // refreshAfter are copied as they are, nulls included. Empty strings become null, so
            // for data with environmentId "e", userId "" and doTracking true, the result has
            // userId null and tracking value 1.
            return new Identity(
                0,
                0,
                !TextUtils.isEmpty(data.environmentId) ? data.environmentId : null,
                !TextUtils.isEmpty(data.userId) ? data.userId : null,
                !TextUtils.isEmpty(data.adId) ? data.adId : null,
                !TextUtils.isEmpty(data.jwe) ? data.jwe : null,
                0,
                // 1 when tracking is enabled, 2 otherwise
                Boolean.TRUE.equals(data.doTracking)
                    ? 1
                    : 2,
                true,
                data.ppId,
                data.refreshAfter
            );
        }

        /**
         * Checks whether CIS response contains required fields.
         */
        private static boolean isValidResponse(@NonNull final IdentityResponse response) {
            // Requires a non-empty environmentId, a non-empty jwe and a present doTracking; userId
            // and adId are optional. A reply with doTracking null is rejected even if everything
            // else is set.
            return !TextUtils.isEmpty(response.environmentId)
                && !TextUtils.isEmpty(response.jwe)
                && response.doTracking != null;
        }
    }

    /**
     * Represents CIS response.
     */
    public static class IdentityEnvelope {
        /**
         * Only data is read by ResponseConverter; status, type and code are used just in toString.
         */
        @Nullable
        public IdentityResponse data;
        @Nullable
        public String status;
        @Nullable
        public String type;
        @Nullable
        public Integer code;

        @Override
        public String toString() {
            return "IdentityEnvelope{"
                + "data=" + data
                + ", status='" + status + '\''
                + ", type='" + type + '\''
                + ", code=" + code
                + '}';
        }
    }
}
