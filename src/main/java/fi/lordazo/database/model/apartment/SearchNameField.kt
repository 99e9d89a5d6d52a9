/*
 * Reads and writes searchName on a PreviousApartmentSearchEntity through an untyped property
 * reference.
 */
package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SearchNameField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "searchName",
    "getSearchName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).searchName
    /**
     * The cast is to non-null String, so a null value fails instead of clearing the name.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).searchName = value as String
    }
}
