/*
 * Inside a Realm write, kind 0 looks for the first SeenApartmentEntity matching apartmentId == id,
 * and any other kind does the same for SeenJobEntity by jobId. An existing match is returned
 * unchanged. Otherwise a new entity holding id and the current time is passed to realm.E with
 * UpdatePolicy.ERROR, and that call's result is returned.
 */
package app.realm.writes

import fi.lordazo.database.model.apartment.SeenApartmentEntity
import fi.lordazo.database.model.job.SeenJobEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class SeenEntityWriter(val id: Long, val kind: Int) : (MutableRealm) -> Any {

    override fun invoke(realm: MutableRealm): Any {
        return when (kind) {
            0 -> {
                var seenEntity = realm.C(SeenApartmentEntity::class, "apartmentId == $id")
                    .n().firstOrNull()
                if (seenEntity == null) {
                    seenEntity = SeenApartmentEntity().apply {
                        apartmentId = id
                        // The timestamp is set only on creation, so repeat calls keep the first
                        // time recorded.
                        timestampInMs = System.currentTimeMillis()
                    }
                    realm.E(seenEntity, UpdatePolicy.ERROR)
                } else {
                    seenEntity
                }
            }
            else -> {
                // Every non-zero kind, negatives included, takes this job branch.
                var seenEntity = realm.C(SeenJobEntity::class, "jobId == $id")
                    .n().firstOrNull()
                if (seenEntity == null) {
                    seenEntity = SeenJobEntity().apply {
                        jobId = id
                        timestampInMs = System.currentTimeMillis()
                    }
                    realm.E(seenEntity, UpdatePolicy.ERROR)
                } else {
                    seenEntity
                }
            }
        }
    }
}
