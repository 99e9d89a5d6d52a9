/*
 * Stores one latitude and longitude pair as a Realm object; both default to 0.0.
 */
package fi.lordazo.database.model.apartment.location

import io.realm.kotlin.types.RealmObject

public open class PolygonCoordinatesEntity() : RealmObject {
    public var latitude: Double = 0.0

    public var longitude: Double = 0.0
}
