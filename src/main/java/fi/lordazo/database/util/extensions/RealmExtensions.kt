package fi.lordazo.database.util.extensions

import io.realm.kotlin.Realm

internal suspend inline fun <reified T : BaseSeenEntity> Realm.writeSeenEntity(
    entityId: Long
) {
    // The check and the insert share one write transaction, so each id is stored at most once.
    write {
        val isAlreadyMarkedSeen = query(
            T::class,
            "$TAG_ID = $entityId"
        ).find().isNotEmpty()
        if ( ! isAlreadyMarkedSeen) {
            copyToRealm(
                instance = baseSeenEntityProducer(
                    entityId = entityId,
                    entityClassType = T::class
                )
            )
        }
    }
}
