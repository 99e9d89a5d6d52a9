/*
 * Realm-stored multipolygon, kept as a list of polygon entities that each hold their own
 * coordinates.
 */
package fi.lordazo.database.model.apartment.location

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class GeoMultiPolygonDataEntity: RealmObject {
    var multipolygon: RealmList<GeoPolygonDataEntity> = realmListOf()
}
