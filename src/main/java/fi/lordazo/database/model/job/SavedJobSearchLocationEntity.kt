/*
 * Realm object holding an id and a name, persisted under the schema name SavedJobSearchLocation.
 */
package fi.lordazo.database.model.job

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName

@PersistedName(name = "SavedJobSearchLocation")
class SavedJobSearchLocationEntity : RealmObject {
    var id: Long = 0

    var name: String = ""
}
