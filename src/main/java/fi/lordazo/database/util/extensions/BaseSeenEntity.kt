package fi.lordazo.database.util.extensions

import fi.lordazo.database.model.apartment.SeenApartmentEntity
import fi.lordazo.database.model.job.SeenJobEntity
import kotlin.reflect.KClass

/**
 * What a seen item stores: the item's id and when it was seen, in epoch milliseconds.
 */
interface BaseSeenEntity {
    var id: Long
    var timestamp: Long
}

/**
 * Property name of [BaseSeenEntity.id] in queries.
 */
internal const val TAG_ID = "id"

/**
 * A new unmanaged entity of the given seen class, stamped with the current time.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : BaseSeenEntity> baseSeenEntityProducer(entityId: Long, entityClassType: KClass<T>): T =
    when (entityClassType) {
        SeenApartmentEntity::class -> SeenApartmentEntity()
        SeenJobEntity::class -> SeenJobEntity()
        else -> throw IllegalArgumentException("Not a seen entity: $entityClassType")
    }.apply {
        id = entityId
        timestamp = System.currentTimeMillis()
    } as T
