/*
 * Converts seen apartment and job Realm entities into their domain models, passing only id and
 * timestamp, in that order.
 */
package fi.lordazo.database.util.extensions

import fi.lordazo.database.model.apartment.SeenApartmentEntity
import fi.lordazo.database.model.job.SeenJobEntity
import fi.lordazo.domain.model.job.SeenJob
import fi.lordazo.domain.model.seen.SeenApartment

internal inline fun SeenApartmentEntity.toDomain() = SeenApartment(
    id,
    timestamp
)

internal inline fun SeenJobEntity.toDomain() = SeenJob(
    id,
    timestamp
)
