/*
 * One line of business of a saved job search, stored in Realm and compared by value.
 */
package fi.lordazo.database.model.jobs

import io.realm.RealmObject
import java.util.Objects

open class SavedJobSearchLineOfBusiness(
    var id: Long = 0,
    var name: String = ""
) : RealmObject() {

    /**
     * Two instances are equal when id and name both match, and hashCode hashes the same two fields
     * to stay consistent.
     */
    override fun equals(
        other: Any?
    ): Boolean =
        if (other == null || other !is SavedJobSearchLineOfBusiness) {
            false
        } else id == other.id && name == other.name

    override fun hashCode(): Int =
        Objects.hash(id, name)
}
