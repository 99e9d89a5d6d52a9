// Stand-in for Google Analytics for Android (com.google.android.gms.analytics): builders of the
// parameter maps that a Tracker sends.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    /**
     * Only set and build are kept here, while Google Analytics' hit builder also has setters such
     * as setCustomDimension and setNewSession.
     */
    public static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        @NonNull
        public final T set(@NonNull String name, String value) {
            params.put(name, value);
            return (T) this;
        }

        @NonNull
        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {

        public ExceptionBuilder() {
            set("&t", "exception");
        }

        @NonNull
        public ExceptionBuilder setDescription(String description) {
            return set("&exd", description);
        }

        @NonNull
        public ExceptionBuilder setFatal(boolean fatal) {
            return set("&exf", fatal ? "1" : "0");
        }
    }
}
