/*
 * Reads and writes go straight to the entity's Long timestamp property.
 */
package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

internal object TimestampProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, Long> by PreviousApartmentSearchEntity::timestamp
