/*
 * A Gson deserializer that builds PpIdValues from an object keyed by vendor, with one entry each
 * for xandr, adform and delta. Each present vendor object becomes a VendorAdIdentifiers holding
 * its ppId1 and ppId2 strings, either of which may be null; an absent vendor becomes null. For
 * example, {"xandr":{"ppId1":"a"}} gives xandr with ppId1 "a" and ppId2 null, and null for adform
 * and delta.
 */
package com.oblera.pulse.tracker.internal.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.advertising.PpIdValues;
import com.oblera.pulse.tracker.advertising.VendorAdIdentifiers;
import com.oblera.pulse.tracker.advertising.vendors.AdvertisingVendors;

import java.lang.reflect.Type;
import java.util.Locale;

public class PpIdValuesConverter implements JsonDeserializer<PpIdValues> {

    private static final String PPID1 = "ppId1";
    private static final String PPID2 = "ppId2";
    /**
     * Keys come from the enum constant names, lowercased with Locale.ROOT so the result does not
     * depend on the device locale. Renaming a constant changes which JSON key is read.
     */
    private static final String XANDR = AdvertisingVendors.XANDR.name().toLowerCase(Locale.ROOT);
    private static final String ADFORM = AdvertisingVendors.ADFORM.name().toLowerCase(Locale.ROOT);
    private static final String DELTA = AdvertisingVendors.DELTA.name().toLowerCase(Locale.ROOT);

    @Override
    public PpIdValues deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context) {
        // An absent ppId (Java null) is treated as an empty object. An explicit JSON null arrives
        // as JsonNull and is treated the same way.
        JsonObject jsonObject = new JsonObject();
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            jsonObject = jsonElement.getAsJsonObject();
        }
        // getAsJsonObject casts the member, so a vendor value that is present but not an object,
        // including JSON null, throws instead of yielding null.
        final JsonObject xandrJsonObject = jsonObject.getAsJsonObject(XANDR);
        final JsonObject adformJsonObject = jsonObject.getAsJsonObject(ADFORM);
        final JsonObject deltaJsonObject = jsonObject.getAsJsonObject(DELTA);

        return new PpIdValues(
                xandrJsonObject != null ? new VendorAdIdentifiers(
                        ConverterUtils.getSafeStringValue(xandrJsonObject, PPID1),
                        ConverterUtils.getSafeStringValue(xandrJsonObject, PPID2)) : null,
                adformJsonObject != null ? new VendorAdIdentifiers(
                        ConverterUtils.getSafeStringValue(adformJsonObject, PPID1),
                        ConverterUtils.getSafeStringValue(adformJsonObject, PPID2)) : null,
                deltaJsonObject != null ? new VendorAdIdentifiers(
                        ConverterUtils.getSafeStringValue(deltaJsonObject, PPID1),
                        ConverterUtils.getSafeStringValue(deltaJsonObject, PPID2)) : null
        );
    }
}
