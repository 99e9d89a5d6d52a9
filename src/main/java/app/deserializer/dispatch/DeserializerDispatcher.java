/*
 * Adapts a set of static deserialization helpers to one Kotlin Function1 type. Each instance
 * carries a Gson deserialization context and an integer index that is fixed at construction.
 * invoke casts its argument to a JsonElement and passes the context and element to the
 * ApartmentSearchParamsDeserializer helper that the index selects, then returns that helper's
 * result. Because the index never changes, one instance always routes to the same helper.
 */
package app.deserializer.dispatch;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import fi.lordazo.repository.api.deserializers.ApartmentSearchParamsDeserializer;

import kotlin.jvm.functions.Function1;

/**
 * Implemented as the raw Function1 type, so invoke takes and returns plain Object with no generic
 * checks.
 */
public final /* synthetic */ class DeserializerDispatcher implements Function1 {

    /**
     * The int parameter becomes the routing index, and the context is passed unchanged to
     * whichever helper runs.
     */
    public /* synthetic */ DeserializerDispatcher(JsonDeserializationContext context, int proper) {
        this.index = proper;
        this.context = context;
    }

    public final int index;
        public final JsonDeserializationContext context;

    @Override
    public final Object invoke(Object element) {
        int properIndex = index;
        JsonDeserializationContext context1 = this.context;
        // Throws ClassCastException when the argument is not a JsonElement, before any helper is
        // called.
        JsonElement it = (JsonElement) element;
        // Indexes 0 to 17 map to the helper with the same number; for example, index 5 calls
        // deserialize$lambda$5.
        switch (properIndex) {
            case 0:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$0(context1, it);
            case 1:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$1(context1, it);
            case 2:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$2(context1, it);
            case 3:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$3(context1, it);
            case 4:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$4(context1, it);
            case 5:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$5(context1, it);
            case 6:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$6(context1, it);
            case 7:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$7(context1, it);
            case 8:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$8(context1, it);
            case 9:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$9(context1, it);
            case 10:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$10(context1, it);
            case 11:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$11(context1, it);
            case 12:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$12(context1, it);
            case 13:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$13(context1, it);
            case 14:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$14(context1, it);
            case 15:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$15(context1, it);
            case 16:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$16(context1, it);
            case 17:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$17(context1, it);
            // Every other value falls through to deserialize$lambda$18, including 18, negative
            // numbers and anything above 18.
            default:
                return ApartmentSearchParamsDeserializer.deserialize$lambda$18(context1, it);
        }
    }
}
