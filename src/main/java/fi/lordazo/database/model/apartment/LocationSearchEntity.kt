/*
 * Realm-persisted record, stored under the schema name LocationSearchItem, holding a title,
 * numeric id and integer type codes.
 */
package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

@PersistedName(name = "LocationSearchItem")
class LocationSearchEntity: RealmObject {
    /**
     * Each new instance gets a random UUID string as its key, and timestamp defaults to creation
     * time in epoch milliseconds.
     */
    @PrimaryKey
    var uuid: String = UUID.randomUUID().toString()
    var timestamp: Long = System.currentTimeMillis()
    var type: Int = 0
    var title: String = ""
    var id: Long = 0
    var locationType: Int = 0
}
