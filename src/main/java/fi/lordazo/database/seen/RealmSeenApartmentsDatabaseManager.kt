/*
 * Stores which apartments have been seen, as SeenApartmentEntity rows in a Realm passed in by the
 * caller. Reads map every stored row to the domain SeenApartment. Writes run inside Realm write
 * transactions, and marking reuses a shared helper that inserts a row only when its id query finds
 * no match.
 */
package fi.lordazo.database.seen

import fi.lordazo.database.model.apartment.SeenApartmentEntity
import fi.lordazo.database.util.extensions.toDomain
import fi.lordazo.database.util.extensions.writeSeenEntity
import fi.lordazo.domain.database.seen.SeenApartmentsDatabaseManager
import fi.lordazo.domain.model.seen.SeenApartment

import io.realm.kotlin.Realm

class RealmSeenApartmentsDatabaseManager(
    private val realm: Realm
) : SeenApartmentsDatabaseManager {

    private companion object {
        // Realm predicate that matches every stored object
        const val TRUE_PREDICATE = "TRUEPREDICATE"
    }

    override fun getSeenApartments(): List<SeenApartment> {
        return realm.query(SeenApartmentEntity::class, TRUE_PREDICATE)
            .find()
            .asIterable()
            .map { it.toDomain() }
    }

    override suspend fun clearSeenApartments() {
        realm.write {
            delete(SeenApartmentEntity::class)
        }
    }

    override suspend fun markApartmentSeen(apartmentId: Long) {
        realm.writeSeenEntity<SeenApartmentEntity>(
            entityId = apartmentId
        )
    }
}
