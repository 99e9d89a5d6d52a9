/*
 * Reads and writes the vacationHomeType list on a PreviousApartmentSearchEntity through an untyped
 * property reference named by its JVM getter signature.
 */
package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VacationHomeTypeField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "vacationHomeType",
    "getVacationHomeType()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).vacationHomeType
    /**
     * A value that is not a list throws ClassCastException, and its Int elements are not checked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).vacationHomeType = value as RealmList<Int>
    }
}
