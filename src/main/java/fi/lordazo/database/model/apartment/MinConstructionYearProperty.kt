/*
 * Reads and writes of this object go straight to the entity's minConstructionYear property.
 */
package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

internal object MinConstructionYearProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, Int> by PreviousApartmentSearchEntity::minConstructionYear
