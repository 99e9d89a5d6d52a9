package fi.lordazo.database.model.apartment

import kotlin.reflect.KMutableProperty1

/**
 * The value type is nullable, so get may return null and set accepts it.
 */
internal object NewDevelopmentProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, String?> by PreviousApartmentSearchEntity::newDevelopment
