/*
 * Inserts a seen-marker entity of type T for an id unless a matching one already exists. The check
 * and the insert share one Realm write transaction.
 */
package fi.lordazo.database.util.extensions

import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmObject

internal suspend inline fun <reified T> Realm.writeSeenEntity(
    entityId: Long
) where T : RealmObject, T : BaseSeenEntity {
    write {
        // $0 is a Realm positional argument, bound to entityId.
        val isAlreadyMarkedSeen = query(
            T::class,
            "$TAG_ID == $0",
            entityId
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
