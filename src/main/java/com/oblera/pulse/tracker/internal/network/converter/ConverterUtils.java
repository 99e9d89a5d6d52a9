/*
 * Reads one member of a Gson object as a Boolean or a String. It returns null when the member is
 * absent or cannot be read as that type, such as a JSON null or an object value.
 */
package com.oblera.pulse.tracker.internal.network.converter;

import com.google.gson.JsonObject;

public class ConverterUtils {
    public static Boolean getSafeBooleanValue(JsonObject jsonObject, String element) {
        try {
            return jsonObject.get(element) != null ? jsonObject.get(element).getAsBoolean() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSafeStringValue(JsonObject jsonObject, String element) {
        try {
            return jsonObject.get(element) != null ? jsonObject.get(element).getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

}
