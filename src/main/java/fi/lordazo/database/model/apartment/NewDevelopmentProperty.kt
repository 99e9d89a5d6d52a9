package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes go straight through the entity's own newDevelopment accessor.
 */
internal object NewDevelopmentProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, Int> by PreviousApartmentSearchEntity::newDevelopment
