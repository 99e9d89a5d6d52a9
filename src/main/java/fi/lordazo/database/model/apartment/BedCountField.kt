/*
 * Reads and writes bedCount on a PreviousApartmentSearchEntity through an untyped property
 * reference.
 */
package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BedCountField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "bedCount",
    "getBedCount()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).bedCount
    /**
     * Any Number is narrowed by toInt, so 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).bedCount = (value as Number).toInt()
    }
}
