/*
 * Reads and writes the buildingType list of a PreviousApartmentSearchEntity through an untyped
 * property reference, and the descriptor string names the getter's JVM signature.
 */
package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BuildingTypeField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "buildingType",
    "getBuildingType()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).buildingType
    /**
     * Only the RealmList type is checked at runtime, not its Int elements.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).buildingType = value as RealmList<Int>
    }
}
