/*
 * Reads and writes minSize on a PreviousApartmentSearchEntity through an untyped property
 * reference.
 */
package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MinSizeField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "minSize",
    "getMinSize()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).minSize
    /**
     * Accepts any Number and narrows it with toInt, so 40.5 stores 40.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).minSize = (value as Number).toInt()
    }
}
