/*
 * Reads and writes the roomCount list on a PreviousApartmentSearchEntity through an untyped
 * property reference.
 */
package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RoomCountField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "roomCount",
    "getRoomCount()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).roomCount
    /**
     * The receiver cast throws ClassCastException for any other object type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).roomCount = value as RealmList<Int>
    }
}
