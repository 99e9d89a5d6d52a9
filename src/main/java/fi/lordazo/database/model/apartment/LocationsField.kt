/*
 * Reads and writes the list of LocationSearchEntity items in locations on a
 * PreviousApartmentSearchEntity through an untyped property reference.
 */
package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocationsField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "locations",
    "getLocations()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).locations
    /**
     * Only RealmList is checked at runtime, and element types are not.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).locations = value as RealmList<LocationSearchEntity>
    }
}
