package fi.lordazo.database.model.job

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm stores this as SeenJob, even if the class is renamed.
 */
@PersistedName(name = "SeenJob")
public class SeenJobEntity : RealmObject {
    @PrimaryKey
    public var jobId: Long = -1L

    public var timestampInMs: Long = -1L
}
