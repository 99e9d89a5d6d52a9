/*
 * Reads and writes go straight to the entity's searchType property.
 */
package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

internal object SearchTypeProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, Int> by PreviousApartmentSearchEntity::searchType
