/*
 * Tests the Realm managers for seen apartments, seen jobs and saved keywords. Marks are recorded
 * once per id, can be removed by id or cleared, and keywords are read back as the five newest by
 * timestamp.
 */
package fi.lordazo.database

import fi.lordazo.database.realm.RealmDatabaseManagerImpl
import fi.lordazo.domain.model.keyword.KeywordItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SeenAndKeywordsDatabaseTest {

    private val realm = RealmDatabaseManagerImpl()

    @Before
    fun clear() = runBlocking {
        realm.getPreviousSearchesDatabaseManager().clearSearches()
    }

    @Test
    fun `seen apartments are recorded once each and cleared`() = runBlocking {
        val seen = realm.getSeenApartmentsDatabaseManager()
        seen.markApartmentSeen(5)
        seen.markApartmentSeen(7)
        // Marking 5 again must not add a row. The size check below proves there are two rows, not
        // three.
        seen.markApartmentSeen(5)
        assertEquals(setOf(5L, 7L), seen.getSeenApartments().map { it.apartmentId }.toSet())
        assertEquals(2, seen.getSeenApartments().size)

        seen.clearSeenApartments()
        assertEquals(emptyList<Any>(), seen.getSeenApartments())
    }

    @Test
    fun `seen jobs are recorded, removed by id and cleared`() = runBlocking {
        val seen = realm.getSeenJobsDatabaseManager()
        listOf(1L, 2L, 3L).forEach { seen.markJobSeen(it) }
        // removeSeenJobs takes a set of ids. Removing 2 out of 1, 2 and 3 leaves 1 and 3.
        seen.removeSeenJobs(setOf(2L))
        assertEquals(setOf(1L, 3L), seen.getSeenJobs().map { it.jobId }.toSet())

        seen.clearSeenJobs()
        assertEquals(emptyList<Any>(), seen.getSeenJobs())
    }

    @Test
    fun `the five newest keywords are read back newest first`() = runBlocking {
        val keywords = realm.getKeywordsDatabaseManager()
        // Six keywords are saved with timestamps 1 to 6. getKeywords returns the five highest
        // timestamps in descending order, so k1 is left out.
        keywords.saveKeywords((1..6).map { KeywordItem(timestamp = it.toLong(), keyword = "k$it") })

        assertEquals(listOf("k6", "k5", "k4", "k3", "k2"), keywords.getKeywords().map { it.keyword })
    }
}
