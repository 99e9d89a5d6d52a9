/*
 * Property reference for the non-null Int field listingType of PreviousApartmentSearchEntity, read
 * and written by casting the receiver.
 */
package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ListingTypeProperty : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "listingType",
    "getListingType()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PreviousApartmentSearchEntity).listingType
    }

    /**
     * Any Number is narrowed with toInt(), so 3.9 is stored as 3; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).listingType = (value as Number).toInt()
    }
}
