/*
 * Reads and writes of this object go straight to the entity's maxConstructionYear property.
 */
package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

internal object MaxConstructionYearProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, Int> by PreviousApartmentSearchEntity::maxConstructionYear
