/*
 * Reflective property reference for the nullable Integer field comingItemsForSale of
 * PreviousApartmentSearchEntity; get and set cast the receiver and reach the field directly.
 */
package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ComingItemsForSaleProperty : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "comingItemsForSale",
    "getComingItemsForSale()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PreviousApartmentSearchEntity).comingItemsForSale
    }

    /**
     * A null value stores null, but a value that is not an Int, even another Number such as a
     * Long, throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).comingItemsForSale = value as Int?
    }
}
