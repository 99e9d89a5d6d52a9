/*
 * Reads and writes go straight to the entity's maxPrice property.
 */
package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

internal object MaxPriceProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, Int> by PreviousApartmentSearchEntity::maxPrice
