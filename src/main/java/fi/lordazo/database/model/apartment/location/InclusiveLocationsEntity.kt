/*
 * Holds a Realm object combining location search entities, keyword strings and optional
 * multipolygon geometry.
 */
package fi.lordazo.database.model.apartment.location

import fi.lordazo.database.model.apartment.LocationSearchEntity
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the empty constructor to create instances; both lists start empty, never null.
 */
class InclusiveLocationsEntity() : RealmObject {
    var locationObjects: RealmList<LocationSearchEntity> = realmListOf<LocationSearchEntity>()
    var locationKeywords: RealmList<String> = realmListOf<String>()
    /**
     * Stays null until geometry is assigned.
     */
    var geoData: GeoMultiPolygonDataEntity? = null
}
