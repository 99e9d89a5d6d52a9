package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

// Setting goes through the entity's setter: an unmanaged entity keeps the list as is,
// a managed one has its stored list cleared and refilled unless it is the same native list.
internal object FeatureProperty :
    KMutableProperty1<PreviousApartmentSearchEntity, RealmList<Int>> by PreviousApartmentSearchEntity::feature
