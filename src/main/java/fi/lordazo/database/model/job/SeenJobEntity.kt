/*
 * Realm object recording a seen job's id and timestamp, both -1 until set.
 */
package fi.lordazo.database.model.job

import fi.lordazo.database.util.extensions.BaseSeenEntity
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

@PersistedName(name = "SeenJob")
public class SeenJobEntity : RealmObject, BaseSeenEntity {
    /**
     * As the primary key, each id maps to at most one stored record.
     */
    @PrimaryKey
    @PersistedName(name = "jobId")
    public override var id: Long = -1L

    @PersistedName(name = "timestampInMs")
    public override var timestamp: Long = -1L
}
