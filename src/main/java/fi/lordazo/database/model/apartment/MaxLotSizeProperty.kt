/*
 * Reads and writes go straight to the entity's maxLotSize property.
 */
package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

internal object MaxLotSizeProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, Int> by PreviousApartmentSearchEntity::maxLotSize
