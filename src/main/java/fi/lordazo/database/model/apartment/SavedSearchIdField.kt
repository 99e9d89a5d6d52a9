/*
 * Reads and writes savedSearchId, a Long, on a PreviousApartmentSearchEntity through an untyped
 * property reference.
 */
package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SavedSearchIdField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "savedSearchId",
    "getSavedSearchId()J",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).savedSearchId
    /**
     * Converts any Number with toLong, so Int 7 stores 7L and 7.9 stores 7L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).savedSearchId = (value as Number).toLong()
    }
}
