/*
 * Tracks seen apartments by id; only reading the list does not suspend.
 */
package fi.lordazo.domain.database.seen

import fi.lordazo.domain.model.seen.SeenApartment

interface SeenApartmentsDatabaseManager {

    fun getSeenApartments(): List<SeenApartment>

    suspend fun markApartmentSeen(apartmentId: Long)

    suspend fun clearSeenApartments()
}
