/*
 * Realm-stored location of a saved job search, holding an id and a name.
 */
package fi.lordazo.database.model.jobs

import io.realm.RealmObject

open class SavedJobSearchLocation(var id: Long = 0, var name: String = "") :
    RealmObject()
