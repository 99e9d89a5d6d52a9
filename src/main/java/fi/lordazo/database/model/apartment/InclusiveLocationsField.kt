/*
 * Reads and writes inclusiveLocations on a PreviousApartmentSearchEntity through an untyped
 * property reference.
 */
package fi.lordazo.database.model.apartment

import fi.lordazo.database.model.apartment.location.InclusiveLocationsEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object InclusiveLocationsField : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "inclusiveLocations",
    "getInclusiveLocations()Lfi/lordazo/database/model/apartment/location/InclusiveLocationsEntity;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PreviousApartmentSearchEntity).inclusiveLocations
    /**
     * The cast allows null, so passing null clears the field, while a value of any other type
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).inclusiveLocations = value as InclusiveLocationsEntity?
    }
}
