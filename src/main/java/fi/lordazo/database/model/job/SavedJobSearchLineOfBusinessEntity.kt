/*
 * Realm-stored record pairing a numeric id with a name, compared by value on both fields.
 */
package fi.lordazo.database.model.job

import io.realm.kotlin.types.RealmObject

open class SavedJobSearchLineOfBusinessEntity : RealmObject {
    var id: kotlin.Long = 0L

    var name: kotlin.String = ""

    /**
     * Equal only when both id and name match, so a shared id with different names counts as
     * distinct.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity && id == other.id && name == other.name
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the same two fields equals compares, keeping equal objects' hashes equal.
        return java.util.Objects.hash(this.id, name)
    }
}
