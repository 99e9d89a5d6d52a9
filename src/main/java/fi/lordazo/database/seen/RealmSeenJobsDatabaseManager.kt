/*
 * Tracks seen jobs as SeenJobEntity rows in a Realm supplied by the caller. It reads and marks the
 * same way as the apartment manager, and also adds bulk removal by id.
 */
package fi.lordazo.database.seen

import fi.lordazo.database.model.job.SeenJobEntity
import fi.lordazo.database.util.extensions.toDomain
import fi.lordazo.database.util.extensions.writeSeenEntity
import fi.lordazo.domain.database.seen.SeenJobsDatabaseManager
import fi.lordazo.domain.model.job.SeenJob

import io.realm.kotlin.Realm

class RealmSeenJobsDatabaseManager(
    private val realm: Realm
) : SeenJobsDatabaseManager {

    private companion object {
        // Realm predicate that matches every stored object
        const val TRUE_PREDICATE = "TRUEPREDICATE"
    }

    /**
     * Loads every stored row at once with find() and maps each to a SeenJob, so an empty store
     * gives an empty list.
     */
    override fun getSeenJobs(): List<SeenJob> {
        return realm.query(SeenJobEntity::class, TRUE_PREDICATE)
            .find()
            .asIterable()
            .map { it.toDomain() }
    }

    override suspend fun clearSeenJobs() {
        realm.write {
            delete(SeenJobEntity::class)
        }
    }

    override suspend fun markJobSeen(jobId: Long) {
        realm.writeSeenEntity<SeenJobEntity>(
            entityId = jobId
        )
    }

    override suspend fun removeSeenJobs(jobIds: Set<Long>) {
        realm.write {
            // The set is turned into a list for the $0 argument. The query runs and its matches
            // are deleted inside the same write transaction, so lookup and removal see one state.
            delete(query(SeenJobEntity::class, "id IN \$0", jobIds.toList()).find())
        }
    }
}
