/*
 * Lets Room store PpIdValues as a JSON string column: one converter serializes with a new Gson,
 * and the other parses the string back through a TypeToken for that type.
 */
package com.oblera.pulse.tracker.internal.repository.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblera.pulse.tracker.advertising.PpIdValues;

import java.lang.reflect.Type;

public class PpIdValueConverter {
    @TypeConverter
    public PpIdValues toPpIdValuesFromJson(String json) {
        Type type = new TypeToken<PpIdValues>(){}.getType();
        return (PpIdValues) new Gson().fromJson(json, TypeToken.get(type));
    }

    @TypeConverter
    public String fromPpIdValueToJson(PpIdValues values) {
        return new Gson().toJson(values);
    }
}
